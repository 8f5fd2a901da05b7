/*
 * Drives the app's first-start dialogs through the launcher, with a backend per test. It covers
 * consent gating the start calls and being remembered in preferences, the permission request,
 * refusal closing the screen, and the update and home pop dialogs that follow consent. Dialogs are
 * reached through Robolectric's latest-dialog record, and backend calls are counted to tell
 * whether loading happened.
 */
package com.obretor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.wenyuai.top.R;

import com.obretor.activity.base.H5Activity;
import com.obretor.common.PreferenceUtil;
import com.obretor.conf.Key;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class StartDialogsTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /** Starts the app, taps "agree" in the first-launch dialog and waits for the next dialog. */
    static Dialog startAgreeAndWaitForADialog(BackendStub backend, String data) throws Exception {
        Launch.launcher();
        // the home page's task list is asked for before the question is answered
        assertTrue(Launch.waitFor(() -> backend.calls().size() == 1));
        // Queues START_CALLS identical answers before agreeing, so each call the agreement fires
        // finds one waiting; the data holds the fields for whichever dialog the test expects.
        Launch.answerEveryStartCall(backend, data);
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.agree_button).performClick();
        // Waits until a dialog newer than the consent one is the latest, which is the dialog the
        // start answers produced.
        assertTrue(Launch.waitFor(() -> ShadowDialog.getLatestDialog() != consent));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstLaunchAsksForConsentThenLoadsTheStartDataAndRemembersTheAnswer() throws Exception {
        Launch.launcher();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Calls made before agreeing are counted, so the wait below isolates exactly the
        // START_CALLS the agreement fires.
        int before = backend.calls().size();
        consent.findViewById(R.id.agree_button).performClick();

        assertTrue(Launch.waitFor(() -> backend.calls().size() == before + Launch.START_CALLS));
        assertFalse(consent.isShowing());
        assertTrue(PreferenceUtil.getBoolean(Key.key_privacy_agree));

        // the next start asks nothing and loads at once
        int second = backend.calls().size();
        Launch.launcher();
        // The latest dialog is still the first start's consent dialog, so the second launch opened
        // no new dialog.
        assertSame(consent, ShadowDialog.getLatestDialog());
        assertTrue(Launch.waitFor(() -> backend.calls().size() >= second + Launch.START_CALLS));
    }

    @Test
    public void theStartAsksForTheAppPermissionWhileItIsNotGranted() throws Exception {
        MainActivity main = (MainActivity) Launch.launcher();
        Launch.answerEveryStartCall(backend, "{\"channel\":0}");
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_button).performClick();
        // Waits until the screen has requested a permission, after which the preference flag
        // recording that request must be set.
        assertTrue(Launch.waitFor(() -> shadowOf(main).getLastRequestedPermission() != null));
        assertTrue(PreferenceUtil.getBoolean(Key.key_app_permission_dialog));

        // granted, the next start asks nothing
        PreferenceUtil.delete(Key.key_app_permission_dialog);
        // With the flag cleared above and the permission granted, a second start that asked again
        // would set the flag once more.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        int second = backend.calls().size();
        Launch.answerEveryStartCall(backend, "{\"channel\":0}");
        MainActivity next = (MainActivity) Launch.launcher();
        assertTrue(Launch.waitFor(() -> backend.calls().size() >= second + Launch.START_CALLS));
        // A short real wait plus a looper run lets any delayed permission request happen before
        // the check that none was made.
        Thread.sleep(300);
        Launch.idle();
        assertEquals(null, shadowOf(next).getLastRequestedPermission());
        assertFalse(PreferenceUtil.getBoolean(Key.key_app_permission_dialog));
    }

    @Test
    public void refusingConsentClosesTheAppAndLoadsNothing() throws Exception {
        MainActivity main = (MainActivity) Launch.launcher();
        int before = backend.calls().size();
        ShadowDialog.getLatestDialog().findViewById(R.id.disagree_button).performClick();
        Launch.idle();
        // Waits briefly in real time, so a background call, had one been started, would reach the
        // backend before the count is compared.
        Thread.sleep(300);

        assertTrue(main.isFinishing());
        assertEquals(before, backend.calls().size());
        assertFalse(PreferenceUtil.getBoolean(Key.key_privacy_agree));
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogWhichCanBeDeclined() throws Exception {
        // versionCode is Integer.MAX_VALUE, above any installed version code, so the dialog that
        // follows consent is the update dialog.
        Dialog update = startAgreeAndWaitForADialog(backend,
                "{\"versionCode\":2147483647,\"updateExplain\":\"Faster start\",\"updateType\":1,\"channel\":0}");
        assertTrue(update.isShowing());
        assertEquals("Faster start", ((TextView) update.findViewById(R.id.update_content)).getText().toString());
        update.findViewById(R.id.btn_reject).performClick();
        assertFalse(update.isShowing());
    }

    @Test
    public void theHomePopOpensItsLinkWhenTapped() throws Exception {
        Dialog pop = startAgreeAndWaitForADialog(backend,
                "{\"popIsOpen\":1,\"popImage\":\"\",\"popLinkType\":1,\"popLinkTarget\":\"https://example.org/pop\",\"channel\":0}");
        // With popIsOpen 1 and link type 1, tapping the image must close the pop and start
        // H5Activity carrying popLinkTarget.
        pop.findViewById(R.id.image).performClick();
        assertFalse(pop.isShowing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.org/pop", next.getStringExtra(""));
    }
}
