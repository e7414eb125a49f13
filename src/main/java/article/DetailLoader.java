/*
 * Fetches an article's detail JSON over HTTP by numeric id and hands the text to
 * WebDetailCallback, which pushes it into webView's page.
 */
package article;

import android.content.Context;
import android.webkit.WebView;

import com.qualatro.HttpLoader;

public final class DetailLoader {

    private Context context;
    /**
     * Package-visible so WebDetailCallback can reach the page it writes to.
     */
    WebView webView;

    public DetailLoader(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public final void loadDetail(int id) {
        String url = "http://editor.sample.example/api/" + id + "/infos.json";
        HttpLoader detail = new HttpLoader(this.context, url);
        detail.requestString(new WebDetailCallback(this));
    }
}
