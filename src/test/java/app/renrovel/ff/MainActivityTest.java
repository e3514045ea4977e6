/*
 * Launches MainActivity under Robolectric with a fake WebView package, then checks that it is the
 * app's launcher activity and that its bridge WebView shows the local app URL.
 */
package app.renrovel.ff;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartShowsTheWebApp() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "webview";
        webView.versionName = "120";
        // Set before the activity is built, because setup runs inside buildActivity.
        ShadowWebView.setCurrentWebViewPackage(webView);
        // setup() runs the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(activity.getComponentName(), activity.getPackageManager().getLaunchIntentForPackage("app.renrovel.ff").getComponent());
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    }
}
