package article;

import com.qualatro.StringCallback;

final class WebDetailCallback implements StringCallback {

    final DetailLoader loader;

    WebDetailCallback(DetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onStringLoaded(String result) {
        this.loader.webView.loadUrl("javascript:setDetail(" + result + ")");
    }
}
