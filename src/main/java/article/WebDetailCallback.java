package article;

import com.qualatro.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delivers the loaded detail to the WebView owned by the DetailLoader it was built with.
 */
final class WebDetailCallback implements StringCallback {

    final DetailLoader loader;

    WebDetailCallback(DetailLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onStringLoaded(String result) {
        try {
            // Only the parsed object goes into the script, so the response runs no code of its own.
            this.loader.webView.loadUrl("javascript:setDetail(" + new JSONObject(result) + ")");
        } catch (JSONException e) {
            // A response that is not a JSON object is only logged, and the page is left unchanged.
            e.printStackTrace();
        }
    }
}
