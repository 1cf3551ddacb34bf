package com.zensavik.common.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.home.query.QueryCompanyOptionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testsupport.Screens;

/** The company form's dialogs: a qualification, an insured range, a personnel certificate and its count, each picked in its dialog, come back to the form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CompanyFormDialogsTest {

    @Before
    public void start() throws Exception {
        Screens.serve();
    }

    @After
    public void stop() {
        Screens.stop();
    }

    private static void tap(Activity screen, String text) throws InterruptedException {
        Screens.tapText(screen.getWindow().getDecorView(), text);
    }

    /** Taps the view on the form, opens the dialog it starts for a result, and returns the dialog. */
    private static <T extends Activity> T open(Activity form, View view, Class<T> dialog) throws InterruptedException {
        // The form ignores taps that come within a second of the last dialog it opened.
        Thread.sleep(1100);
        Screens.tap(view);
        ShadowActivity.IntentForResult started = shadowOf(form).peekNextStartedActivityForResult();
        assertEquals(dialog.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(dialog, started.intent).setup().get();
    }

    /** Hands the dialog's result back to the form, as the system does when the dialog finishes. */
    private static void answer(Activity form, Activity dialog) {
        assertTrue(dialog.isFinishing());
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(started.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    @Test
    public void picksComeBackToTheForm() throws Exception {
        QueryCompanyOptionActivity form = Robolectric.buildActivity(QueryCompanyOptionActivity.class).setup().get();

        CompanyQualificationDialog qualification = open(form, form.findViewById(R.id.ll_add_qualification), CompanyQualificationDialog.class);
        tap(qualification, "建筑业企业资质");
        tap(qualification, "施工总承包");
        tap(qualification, "建筑工程施工总承包一级");
        Screens.tap(qualification.findViewById(R.id.confirmView));
        answer(form, qualification);
        Screens.waitForText(form, "建筑业企业资质-施工总承包-建筑工程施工总承包一级");

        SingleChoiceCustomInputDialog range = open(form, form.findViewById(R.id.ll_insured), SingleChoiceCustomInputDialog.class);
        tap(range, "50-99人");
        Screens.tap(range.findViewById(R.id.Ge));
        answer(form, range);
        Screens.waitForText(form, "50-99人");

        PersonnelCertificateDialog certificates = open(form, form.findViewById(R.id.ll_add_personnel), PersonnelCertificateDialog.class);
        tap(certificates, "住建部人员资格");
        tap(certificates, "注册建造师");
        tap(certificates, "一级");
        tap(certificates, "建筑工程");
        Screens.tap(certificates.findViewById(R.id.tv_confirm));
        answer(form, certificates);
        Screens.waitFor(() -> form.findViewById(R.id.tv_count_condition) != null);

        PersonnelEnterQuantityDialog count = open(form, form.findViewById(R.id.tv_count_condition), PersonnelEnterQuantityDialog.class);
        ((EditText) count.findViewById(R.id.F)).setText("5");
        Screens.tap(count.findViewById(R.id.Ge));
        answer(form, count);
        String shown = Screens.waitForText(form, "≥ 5人");
        assertTrue(shown, shown.contains("≥ 5人"));
    }

    /** A count of "0." (the leading-zero rule lets the dot through) keeps the count dialog open and checking: 73 still becomes 50. */
    @Test
    public void zeroWithADotKeepsTheCountDialogWorking() throws Exception {
        PersonnelEnterQuantityDialog count = Robolectric.buildActivity(PersonnelEnterQuantityDialog.class).setup().get();
        EditText field = count.findViewById(R.id.F);
        field.setText("0.");
        assertEquals("0.", field.getText().toString());
        field.setText("73");
        assertEquals("50", field.getText().toString());
    }
}
