package com.zensavik.jsk.ui.home.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.resources.App;
import com.app.resources.R;
import com.zensavik.jsk.ui.CommonAgentWeb;
import com.zensavik.jsk.ui.RegisterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.Screens;

/** Personnel query: the person name shows the live match count and goes out with the form, with conditions the query bar looks enabled, the chosen conditions (the certificates' name beside their values) open on the first tap of 已选N项 and close from 收起 or their mask, the results list the matching people up to the guest's login row (whose 登录 opens sign-up), and with a certificate condition a row's eligible-data link sends a guest to the member centre; 全部满足 and 满足其一 show marks, the chosen one different, and count the people holding every or any one of the chosen certificates. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PersonnelOptionActivityTest {

    private static final String CERT_A = "{\"name\": \"一级注册建造师\", \"personType\": \"全国建筑市场监管公共服务平台\", \"registerType\": \"一级\", \"registerName\": \"建筑工程\", \"registerSpecialty\": \"注册建造师\"}";
    private static final String CERT_B = "{\"name\": \"注册监理工程师\", \"personType\": \"全国建筑市场监管公共服务平台\", \"registerType\": \"注册监理工程师\", \"registerName\": \"房屋建筑工程\", \"registerSpecialty\": \"\"}";

    @After
    public void stop() {
        Screens.stop();
    }

    @Test
    public void nameAndCertificateQueryListsPeopleUpToTheGuestCapAndGatesTheirEligibleData() throws Exception {
        Screens.serve();
        PersonnelOptionActivity form = Robolectric.buildActivity(PersonnelOptionActivity.class).setup().get();
        int idle = ((GradientDrawable) form.mBindView.shapeButton4.getBackground()).getColor().getDefaultColor();
        int resetIdle = Screens.findText(form.getWindow().getDecorView(), "重置").getCurrentTextColor();
        form.mBindView.firstInput.setText("张示");
        // What the certificate picker hands back when one certificate is confirmed (its path's parts as it sends them).
        form.onActivityResult(10002, Activity.RESULT_OK, new Intent().putExtra("status", true).putExtra("toJson", "[" + CERT_A + "]"));
        String count = Screens.waitForText(form, "共找到4条信息");
        assertTrue(count, count.contains("共找到4条信息"));
        // With conditions the query bar no longer looks as it does without.
        assertNotEquals(idle, ((GradientDrawable) form.mBindView.shapeButton4.getBackground()).getColor().getDefaultColor());
        // 重置 reads enabled too.
        assertNotEquals(resetIdle, Screens.findText(form.getWindow().getDecorView(), "重置").getCurrentTextColor());
        // The chosen conditions open on the first tap of 已选N项, over a mask; 收起 closes them, and so does the mask.
        View shown = form.getWindow().getDecorView();
        TextView close = Screens.findText(form.mBindView.thirdLayout, "收起");
        Screens.tap(form.mBindView.shapeButton2);
        Screens.settle(shown);
        assertTrue(close.getGlobalVisibleRect(new Rect()));
        // In the panel the certificate group's title shows first, its value under it.
        TextView group = Screens.findText(form.mBindView.maxHeightList, "人员证书"), value = Screens.findText(form.mBindView.maxHeightList, "一级注册建造师");
        Rect groupAt = new Rect(), valueAt = new Rect();
        assertTrue(group.getGlobalVisibleRect(groupAt) && value.getGlobalVisibleRect(valueAt) && groupAt.bottom <= valueAt.top);
        Screens.tap(close);
        Screens.settle(shown);
        assertFalse(close.getGlobalVisibleRect(new Rect()));
        Screens.tap(form.mBindView.shapeButton2);
        Screens.settle(shown);
        Screens.tap(form.findViewById(R.id.resourceIdMI));
        Screens.settle(shown);
        assertFalse(close.getGlobalVisibleRect(new Rect()));
        Screens.tapText(shown, "共找到4条信息");
        // Extras cross to the next screen as a copy, as on a device.
        Parcel parcel = Parcel.obtain();
        shadowOf(form).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent next = Intent.CREATOR.createFromParcel(parcel);

        PersonnelOptionResultsActivity results = Robolectric.buildActivity(PersonnelOptionResultsActivity.class, next).setup().get();
        String texts = Screens.waitForText(results, "登录后查看更多数据");
        assertTrue(texts, texts.contains("张示一"));
        assertFalse(texts, texts.contains("李样五"));

        // A tap on a person's name takes the row: a guest without the details permission is sent to the member centre.
        Screens.tapNearest(Screens.findText(results.getWindow().getDecorView(), "张示一"));
        assertEquals(CommonAgentWeb.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());

        // The certificate condition gives each row its eligible-data link, which needs that permission: a guest's tap opens the member centre.
        View row = (View) Screens.findText(results.getWindow().getDecorView(), "张示一").getParent();
        while (row.findViewById(R.id.tv_eligible_data) == null) row = (View) row.getParent();
        Screens.tap(row.findViewById(R.id.tv_eligible_data));
        Intent member = shadowOf(results).getNextStartedActivity();
        assertEquals(CommonAgentWeb.class.getName(), member.getComponent().getClassName());
        assertEquals("LOGIN", member.getBundleExtra("actionBundleFlag").getString("type"));

        // The cap row at the list's end (swiped to) holds 登录, which takes a guest to sign-up.
        RecyclerView list = results.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.tapText(results.getWindow().getDecorView(), "登录");
        assertEquals(RegisterActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());

        // With two certificates, 全部满足 and 满足其一 each show a mark; the chosen one's looks different, and a tap on 满足其一 moves it there.
        // 全部满足 counts the people holding both (张示一), 满足其一 those holding either (张示一 to 张示五).
        form.onActivityResult(10002, Activity.RESULT_OK, new Intent().putExtra("status", true).putExtra("toJson", "[" + CERT_A + ", " + CERT_B + "]"));
        assertTrue(Screens.waitForText(form, "共找到1条信息").contains("共找到1条信息"));
        int all = mark(form.mBindView.label1), one = mark(form.mBindView.label2);
        assertNotEquals(all, one);
        Screens.tapText(shown, "满足其一");
        assertTrue(Screens.waitForText(form, "共找到5条信息").contains("共找到5条信息"));
        assertEquals(one, mark(form.mBindView.label1));
        assertEquals(all, mark(form.mBindView.label2));

        // Each chosen certificate is one white row, its name at the left and 删除 at its right; a tap on 删除 takes it off.
        TextView second = Screens.findText(form.mBindView.noScrollRecycler, "注册监理工程师");
        TextView delete = Screens.findText((View) second.getParent(), "删除");
        Rect nameAt = new Rect(), deleteAt = new Rect();
        assertTrue(second.getGlobalVisibleRect(nameAt) && delete.getGlobalVisibleRect(deleteAt));
        assertTrue(nameAt.right <= deleteAt.left && nameAt.centerY() == deleteAt.centerY());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) ((View) second.getParent()).getBackground()).getColor());
        Screens.tap(delete);
        Screens.texts(shown);
        assertEquals(null, Screens.findText(form.mBindView.noScrollRecycler, "注册监理工程师"));
        assertTrue(Screens.findText(form.mBindView.noScrollRecycler, "一级注册建造师").isShown());
    }

    /** The colour of the mark at a label's left, which must show (more than 0 px each way). */
    private static int mark(TextView label) {
        Drawable mark = label.getCompoundDrawables()[0];
        assertTrue(label.isShown() && mark.getBounds().width() > 0 && mark.getBounds().height() > 0);
        return ((GradientDrawable) mark.getCurrent()).getColor().getDefaultColor();
    }
}
