/*
 * Drives the main screen's two report links end to end: the manual link must start WebViewActivity
 * with a getFile URL, that activity must fetch bytes beginning with the PDF header, and the
 * feedback link must open FeedBackWebviewActivity on a fixed page. The user logs in and the
 * permissions are granted before MainScreen opens, so the screen starts as a signed-in user's.
 */
package com.obvinor.ministry.ministry_project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.obvinor.ministry.ministry_project.Activity.FeedBackWebviewActivity;
import com.obvinor.ministry.ministry_project.Activity.MainScreen;
import com.obvinor.ministry.ministry_project.Activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reports and manuals: WebViewActivity downloads the PDF and hands it to PDFView (which cannot render here: pdfium is native); the feedback page. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends AppTest {

    @Test
    public void theUserManualIsDownloadedAndHandedToThePdfViewAndFeedbackOpens() throws Exception {
        SearchTest.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CALL_PHONE);
        MainScreen main = open(MainScreen.class, new Intent(RuntimeEnvironment.getApplication(), MainScreen.class));
        main.openLink();
        // openLink starts the viewer asynchronously, so the test waits for a pending Intent before
        // taking it with next.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent manual = next(main);
        assertTrue(manual.getStringExtra("url").contains("/moi_services/getFile?TempId=userManual"));

        WebViewActivity viewer = open(WebViewActivity.class, manual);
        View progress = viewer.findViewById(R.id.progressBar1);
        // The bar is hidden only after the bytes reach the viewer, so GONE means pdfByte is
        // already filled.
        await(() -> progress.getVisibility() == View.GONE);   // set right after pdfView.fromBytes(bytes).load()
        // pdfByte is private, and the viewer draws nothing here, so reflection reads the
        // downloaded bytes directly.
        java.lang.reflect.Field bytes = WebViewActivity.class.getDeclaredField("pdfByte");
        bytes.setAccessible(true);
        assertTrue(new String((byte[]) bytes.get(viewer)).startsWith("%PDF"));

        main.openFeedBackLink();
        FeedBackWebviewActivity feedback = open(FeedBackWebviewActivity.class, next(main));
        WebView web = feedback.findViewById(R.id.webView);
        assertEquals("https://efeedback.gov.jo/feedback/1413/4", shadowOf(web).getLastLoadedUrl());
    }
}
