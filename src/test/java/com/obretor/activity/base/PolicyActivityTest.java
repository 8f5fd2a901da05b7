/*
 * Opens the policy page with a type extra. It checks that the page fetches its text by GET and
 * shows the backend's HTML string as styled text, with the heading tag rendered away.
 */
package com.obretor.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obretor.Launch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = Launch.backend();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void policyPageShowsTheTextTheBackendGives() throws Exception {
        // The data is a JSON string literal, hence the escaped quotes around the HTML.
        backend.answer(BackendStub.envelope(0, "", "\"<h3>Privacy</h3><p>We keep your phone number.</p>\""));
        // as the profile menu opens it (type extra; key and value are hidden strings)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyActivity.class).putExtra("", "");
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        assertTrue(Launch.waitFor(() -> policy.binding.content.getText().toString().contains("We keep your phone number.")));
        // startsWith shows the h3 tag was rendered into text rather than shown as raw markup.
        assertTrue(policy.binding.content.getText().toString().startsWith("Privacy"));
        assertEquals("GET", backend.calls().get(0).method);
    }
}
