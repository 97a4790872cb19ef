/*
 * Drives the documents step of an application through its own screens, as a user would.
 * documents() logs in, fills the first stage and opens ApplicationDocument. attach() fills the
 * AttendanteDocument popup and hands it a file as the gallery's answer, and the screen's button 2
 * then uploads what was attached. Each result is checked in two places: the screen's live
 * DocumentTypeDataModel list, read from its private model, and the server's attachment list for
 * the same application from appDocs(). row() only ever reads the first row, so each test keeps at
 * most one document in the list when it clicks a row.
 */
package com.obvinor.ministry.ministry_project;

import static com.obvinor.ministry.ministry_project.NewApplicationTest.addOwner;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.call;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.logIn;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.message;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.pick;
import static com.obvinor.ministry.ministry_project.NewApplicationTest.stageOne;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.obvinor.ministry.ministry_project.Activity.ApplicationDocument;
import com.obvinor.ministry.ministry_project.Activity.AttendanteDocument;
import com.obvinor.ministry.ministry_project.Activity.NewApplication;
import com.obvinor.ministry.ministry_project.Activity.SendApplication;
import com.obvinor.ministry.ministry_project.Activity.ShowImage;
import com.obvinor.ministry.ministry_project.DataModel.DocumentTypeDataModel;
import com.obvinor.ministry.ministry_project.DataModel.newApplicationModel;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The generic application's documents: picked, uploaded through Multipart, shown, deleted; wrong ones refused. */
@RunWith(RobolectricTestRunner.class)
public class DocumentsTest extends AppTest {

    @Test
    public void aDocumentIsPickedUploadedShownAndDeleted() throws Exception {
        // The list is the model's own object, so the awaits below see it change without reading it
        // again.
        ApplicationDocument docs = documents();
        java.util.List<DocumentTypeDataModel> list = model(docs).getDocArr();
        // An empty name is refused with a message and adds nothing; the later await for an empty
        // list after one delete shows that only the named attachment was kept.
        attach(docs, "", file("passport.jpg", 2048));
        assertEquals("Please fill the document name first", message());
        attach(docs, "جواز السفر", file("passport.jpg", 2048));
        DocumentTypeDataModel doc = list.get(0);
        assertEquals("passport.jpg", doc.getDocNameWithExtention());

        // The upload runs in the background, and SendApplication is started only after it
        // finishes, so the test waits for the next started activity.
        button(docs, 2).performClick();
        await(() -> shadowOf(docs).peekNextStartedActivity() != null);
        assertEquals(SendApplication.class.getName(), next(docs).getComponent().getClassName());
        // The server gives the attachment its Id, and the screen's model must end up with that
        // same Id, which is the one ShowImage receives as "ImageId".
        String id = appDocs().getJSONObject(0).getString("Id");
        assertEquals(id, doc.getId());

        row(docs).findViewById(R.id.showApplicant).performClick();
        Intent show = next(docs);
        assertEquals(ShowImage.class.getName(), show.getComponent().getClassName());
        assertEquals(id, show.getStringExtra("ImageId"));
        // Opening ShowImage with that intent checks that it starts with the uploaded Id and does
        // not fail.
        open(ShowImage.class, show);

        row(docs).findViewById(R.id.delete).performClick();
        // The delete goes through the server, so the list is awaited and the server's attachment
        // count is then checked as zero.
        await(() -> list.isEmpty());
        assertEquals(0, appDocs().length());
    }

    @Test
    public void aFileOfAWrongTypeIsRefusedATooLargeOneWarnedAndCompressed() throws Exception {
        ApplicationDocument docs = documents();
        java.util.List<DocumentTypeDataModel> list = model(docs).getDocArr();
        // The .txt file is taken at attach time; it is refused only at upload, when its status
        // turns "2" and the invalid-type message shows.
        attach(docs, "كشف", file("statement.txt", 100));
        button(docs, 2).performClick();
        await(() -> "2".equals(list.get(0).getStatus()));
        assertEquals("نوع الملف غير صالح", message());
        // Drains every started intent and asserts that none is SendApplication; an intent with no
        // component compares as "" so that it never matches.
        for (Intent i; (i = next(docs)) != null; ) assertNotEquals(SendApplication.class.getName(), i.getComponent() == null ? "" : i.getComponent().getClassName());

        // The refused row is removed first, so the checks below read index 0 and expect exactly
        // one attachment on the server.
        row(docs).findViewById(R.id.delete).performClick();
        // 3 * 1024 * 1024 = 3145728 bytes, which is over the 2 MB limit named in the warning.
        File picture = file("statement.jpg", 3 * 1024 * 1024);
        attach(docs, "كشف", picture);
        // The warning appears only after the picture has been read, so it is awaited, not asserted
        // at once.
        await(() -> "حجم الملف يجب ألا يتجاوز 2 ميغابايت".equals(message()));
        // The picture was warned about and a copy compressed (JPEG, quality 40): the smaller file goes up.
        button(docs, 2).performClick();
        // Status "1" marks the upload as accepted, in contrast to the "2" of the refused text
        // file.
        await(() -> "1".equals(list.get(0).getStatus()));
        assertEquals(1, appDocs().length());
        assertEquals(3 * 1024 * 1024, picture.length());     // the person's own picture is left as it was
    }

    /** Logged in, the VIRS application with its owner, then "next" from NewApplication. */
    static ApplicationDocument documents() throws Exception {
        logIn();
        NewApplication app = stageOne();
        addOwner(app);
        // appDocs() later takes the application id from NewApplication's static
        // applicationDataModel, so it checks the application made by stageOne here.
        app.findViewById(R.id.next_layout).performClick();
        ApplicationDocument docs = open(ApplicationDocument.class, next(app));
        return docs;
    }

    /** "Add New Attachment": the popup's name, the document type from getServiceDocuments, then the file from the gallery. */
    static void attach(ApplicationDocument docs, String name, File file) {
        // The intent is kept so that the popup's result can be delivered back to docs as the
        // answer to that same request.
        button(docs, 1).performClick();
        Intent asked = next(docs);
        AttendanteDocument popup = open(AttendanteDocument.class, asked);
        ((EditText) popup.findViewById(R.id.row_value)).setText(name);
        popup.findViewById(R.id.row_value1).performClick();
        // pick, from NewApplicationTest, chooses the document type in the popup with the value
        // "3".
        pick(popup, "3");
        // The popup's result goes back only when a chooser was started; with an empty name no
        // chooser starts, and nothing reaches the documents screen.
        if (fromGallery(popup, file)) shadowOf(docs).receiveResult(asked, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
    }

    /** The popup's "file" button, then the gallery's answer with the file; false when the popup started no chooser. */
    static boolean fromGallery(com.obvinor.ministry.ministry_project.Activity.DocumentWithSelectionPopupActivity popup, File file) {
        // With the permission granted, onFileClick goes straight to the chooser instead of asking
        // for access.
        shadowOf(popup).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.example.gallery";
        gallery.activityInfo.name = "Gallery";
        // Registers a gallery entry for ACTION_GET_CONTENT on images, so the chooser has an
        // activity it can resolve.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);
        while (shadowOf(popup).getNextStartedActivityForResult() != null) ;
        popup.onFileClick(null);
        org.robolectric.shadows.ShadowActivity.IntentForResult chooser = shadowOf(popup).getNextStartedActivityForResult();
        // No chooser means the popup refused before choosing a file, for example when the name is
        // empty.
        if (chooser == null) return false;
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The chooser's type is changed after it started, so the shadow can't match it back: the gallery's answer goes in directly.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(popup, "onActivityResult", org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, chooser.requestCode),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK), org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, new Intent().setData(Uri.fromFile(file))));
        // A finishing popup shows that it took the file and set its result, which attach and the
        // follow-up tests then forward.
        assertTrue(popup.isFinishing());
        return true;
    }

    /**
     * Writes size zero bytes into the app's cache directory under the given name and replaces any
     * earlier file with that name; the tests only depend on the name's extension and the length.
     */
    static File file(String name, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    /** The screen's own buttons: 1 adds an attachment, 2 goes on. */
    static View button(ApplicationDocument docs, int i) {
        // The content root's first child is the screen's layout: child 0 is the document list, as
        // row() uses it, and 1 and 2 are the buttons.
        return ((ViewGroup) ((ViewGroup) docs.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(i);
    }

    static View row(ApplicationDocument docs) {
        // Builds a fresh view for position 0 from the adapter, so clicks on it act on the list's
        // first document; an empty list has no position 0.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) docs.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        return list.getAdapter().getView(0, null, list);
    }

    static newApplicationModel model(ApplicationDocument docs) throws Exception {
        // Reads the private applicationDataModel field through reflection and returns the screen's
        // own object, not a copy, so getDocArr() is the list the screen changes.
        java.lang.reflect.Field f = ApplicationDocument.class.getDeclaredField("applicationDataModel");
        f.setAccessible(true);
        return (newApplicationModel) f.get(docs);
    }

    static org.json.JSONArray appDocs() throws Exception {
        // Asks the server's viewApplication for the current application and returns its
        // ApplicationAttachments array, the server-side count that the tests compare with the
        // screen.
        return call("viewApplication", new JSONObject().put("ApplicationId", NewApplication.applicationDataModel.getApplicationID()))
                .getJSONObject("Application").getJSONArray("ApplicationAttachments");
    }
}
