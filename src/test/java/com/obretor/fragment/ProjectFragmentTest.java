/*
 * Robolectric test of the project tab: it opens the main activity against a local backend, queues
 * a two-project list, switches to the second bottom tab, then checks the rows, the list request,
 * the detail screen a row opens and how a rebound row drops its extra prices.
 */
package com.obretor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.wenyuai.top.R;

import com.obretor.Launch;
import com.obretor.MainActivity;
import com.obretor.adapter.ProjectListAdapter;
import com.obretor.activity.project.ProjectDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class ProjectFragmentTest {
    /**
     * The backend's recorded calls and queued answers; it is created before each test and shut
     * down after it.
     */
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
    public void projectTabListsTheProjectsAndARowOpensItsDetail() throws Exception {
        MainActivity main = (MainActivity) Launch.launcher();
        // The launch makes one backend call first, and waiting for it keeps that call from taking
        // the answer queued next.
        assertTrue(Launch.waitFor(() -> backend.calls().size() == 1));
        // Answers are taken in order as calls arrive, so this envelope goes to the second call,
        // the list request checked below as calls().get(1).
        backend.answer(BackendStub.envelope(0, "", "[{\"id\":5,\"title\":\"Green Fund\",\"image\":\"\",\"cateType\":1,"
                + "\"checkType\":1,\"skuList\":[{\"price\":100,\"putDays\":30,\"incomeFloor\":1.50},"
                + "{\"price\":200,\"putDays\":60,\"incomeFloor\":3},{\"price\":300,\"putDays\":90,\"incomeFloor\":5}]},"
                + "{\"id\":6,\"title\":\"Blue Fund\",\"image\":\"\",\"cateType\":1,\"checkType\":1,"
                + "\"skuList\":[{\"price\":100,\"putDays\":45,\"incomeFloor\":2}]}]"));
        // Tab 1 of the bottom bar matches fragments.get(1), the project list.
        main.bottomNav.getChildAt(1).performClick();
        Launch.idle();

        RecyclerView list = main.fragments.get(1).requireView().findViewById(R.id.recyclerView);
        // Rows appear only after the answer is parsed, so this waits for one row per project.
        assertTrue(Launch.waitFor(() -> list.getChildCount() == 2));
        View row = list.getChildAt(0);
        assertEquals("Green Fund", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // Price and term come from the first sku of Green Fund: 100 and 30 days.
        assertEquals("100", ((TextView) row.findViewById(R.id.price)).getText().toString());
        assertEquals("30", ((TextView) row.findViewById(R.id.put_days)).getText().toString());
        // page and size go under hidden (empty) keys: the size, put last, stays
        BackendStub.Call call = backend.calls().get(1);
        assertEquals("GET", call.method);
        assertEquals("30", call.query.get(""));

        row.findViewById(R.id.btn_submit).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the id of the clicked project, which is 5 for Green Fund.
        assertEquals(5L, next.getLongExtra("", -1));

        // the second project starts at the same price, yet shows its own terms
        assertEquals("45", ((TextView) list.getChildAt(1).findViewById(R.id.put_days)).getText().toString());
        // a row bound again to a project with fewer prices keeps none of the old ones
        ProjectListAdapter.ItemViewHolder holder = (ProjectListAdapter.ItemViewHolder) list.getChildViewHolder(row);
        ((ProjectListAdapter) list.getAdapter()).onBindViewHolder(holder, 1);
        // Position 1 is Blue Fund, which has a single sku, so the second and third price slots are
        // emptied.
        assertEquals("", holder.sku2View.getText().toString());
        assertEquals(null, holder.sku3View.getTag());
    }
}
