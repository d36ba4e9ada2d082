/*
 * Exercises the family pages, most of them opened with a one-member list and a family id in their
 * extras, plus the member role dialog and the member list adapter. Tests that reach the network
 * start ServerStandIn on a local data folder, point BaseNetworkApi.SERVER at it through a system
 * property, and restore the property and stop the server in finally. Replies land off the test
 * thread, so those tests poll with JobTests.waitFor instead of asserting at once. Started
 * activities do not open by themselves, so a follow-on page is built from the intent that was
 * captured.
 */
package com.ralsadex.bmiot.views.family;

import static com.ralsadex.bmiot.IotPages.back;
import static com.ralsadex.bmiot.IotPages.openIntent;
import static com.ralsadex.bmiot.IotPages.openRoute;
import static com.ralsadex.bmiot.IotPages.shownDialog;
import static com.ralsadex.bmiot.IotPages.text;
import static com.ralsadex.bmiot.IotPages.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmiot.adapter.family.FamilyMemberAdapter;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.family.FamilyMemberBean;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.networkapi.ServerStandIn;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.io.File;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.JobTests;

/** The family pages and the member role dialog. */
@RunWith(RobolectricTestRunner.class)
public class FamilyJobsTest {

    /**
     * Builds a FamilyMemberBean through its Parcelable CREATOR. The writes must follow the order
     * in which CREATOR reads them, and the parcel must be rewound to position 0 first, or reading
     * would begin past the written data. The parcel is recycled once the bean exists.
     */
    private static FamilyMemberBean member(String userId, String nickName, String type) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(userId);
        parcel.writeString(nickName);
        parcel.writeString(null);
        parcel.writeString(type);
        parcel.writeInt(0);
        parcel.setDataPosition(0);
        FamilyMemberBean member = FamilyMemberBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return member;
    }

    /**
     * Extras shared by most pages: a list holding only the master owner under familyMember, and
     * the family id family-1.
     */
    private static Bundle members() {
        ArrayList<FamilyMemberBean> list = new ArrayList<>();
        list.add(member("u-owner", "Owner", "master"));
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("familyMember", list);
        extras.putString("familyId", "family-1");
        return extras;
    }

    @Test
    public void familyManageShowsItsTitleAndBackCloses() throws Exception {
        FamilyManageActivity page = openRoute(FamilyManageActivity.class, "/iot/familyManage", null);
        assertEquals("家庭管理", title(page));
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void familyManageListsTheAccountsFamilyFromTheServersStandIn() throws Exception {
        // The start's data folder answers the families (its home) and no invitations.
        ServerStandIn server = ServerStandIn.start(new File("src/test/resources/standin"), "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            FamilyManageActivity page = openRoute(FamilyManageActivity.class, "/iot/familyManage", null);
            // Polls until the family name view shows My home, the name in the data folder's
            // answer; the lookup finishes off the main thread, so a check made at once would see
            // an empty page.
            assertTrue(JobTests.waitFor(() -> {
                TextView name = page.findViewById(R.id.family_name);
                return name != null && "My home".equals(name.getText().toString());
            }));
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void familySearchCancelCloses() {
        FamilySearchActivity page = openIntent(FamilySearchActivity.class, members());
        page.findViewById(R.id.tv_cancel).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void familyShareInvitesTheFoundUserAsManager() throws Exception {
        // The data folder answers the account lookup with Bob; the invite itself gets the stand-in's success.
        ServerStandIn server = ServerStandIn.start(new File("src/test/resources/standin"), "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            FamilyShareActivity share = openIntent(FamilyShareActivity.class, members());
            share.findViewById(R.id.mobileShareLayout).performClick();
            ((EditText) share.findViewById(R.id.edit_search)).setText("13800000001");
            share.findViewById(R.id.add_member).performClick();
            Intent[] found = new Intent[1];
            // Polls for the started intent, because the lookup runs off the main thread. peek
            // leaves the intent in the queue, and the assignment inside the lambda stores it in
            // the one-slot array for use below.
            assertTrue(JobTests.waitFor(() -> (found[0] = shadowOf(share).peekNextStartedActivity()) != null));
            // The click does not open the search success page, so it is built here from the
            // captured intent and its extras.
            FamilySearchSuccessActivity page = Robolectric.buildActivity(FamilySearchSuccessActivity.class, found[0]).setup().get();
            // 20077 is the user id in the data folder's lookup answer, shown after the label
            // prefix.
            assertEquals("手机号/用户 ID:20077", text(page, R.id.user_id));

            // Chooses the manager role before sending the invite; the page finishes once the
            // invite reply comes back as a success, which the wait below checks.
            page.findViewById(R.id.manager_view).performClick();
            page.findViewById(R.id.add_member).performClick();

            assertTrue(JobTests.waitFor(page::isFinishing));
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void familySearchEnablesSearchOnceAPhoneIsTyped() {
        FamilySearchActivity page = openIntent(FamilySearchActivity.class, members());
        ((EditText) page.findViewById(R.id.edit_search)).setText("13800000009");
        // Runs whatever the text change posted to the main looper before the button's state is
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(page.findViewById(R.id.add_member).isEnabled());
    }

    @Test
    public void familySearchSuccessShowsTheFoundUser() {
        // Builds the found account through its CREATOR with five strings, in the order it reads
        // them; the test expects the first one, u-found, after the label on the user id line.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("u-found");
        parcel.writeString("Found user");
        parcel.writeString("normalMember");
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.setDataPosition(0);
        ShareAccountInfo found = ShareAccountInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        Bundle extras = members();
        extras.putParcelable("userInfo", found);
        FamilySearchSuccessActivity page = openIntent(FamilySearchSuccessActivity.class, extras);
        assertEquals("手机号/用户 ID:u-found", text(page, R.id.user_id));
    }

    @Test
    public void familyShareClearAsksBeforeClearingRecentInvites() {
        FamilyShareActivity page = openIntent(FamilyShareActivity.class, members());
        page.findViewById(R.id.clearShare).performClick();
        // The clear click is judged by the dialog it shows, which must be a CommonDialog.
        assertTrue(shownDialog(page) instanceof CommonDialog);
    }

    @Test
    public void familyShareNamesEachRecentInvitee() {
        Parcel parcel = Parcel.obtain();
        parcel.writeString("u-recent");
        parcel.writeString("Recent friend");
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.writeString(null);
        parcel.setDataPosition(0);
        ShareAccountInfo recent = ShareAccountInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        FamilyShareActivity page = openIntent(FamilyShareActivity.class, members());
        // The server's list of recent invitees, as the page's view model hands it on.
        java.util.List<ShareAccountInfo> list = new ArrayList<>();
        list.add(recent);
        // Sets the page's view model LiveData directly; the page observes it, and the idle below
        // hands the value to that observer.
        page.getActivityViewModelProvider().get(com.ralsadex.bmiot.viewmodel.FamilyShareViewModel.class)
                .getShareUserLiveData().setValue(list);
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView rows = page.findViewById(R.id.sharerRV);
        // A RecyclerView creates no row views until it is measured and laid out, so both calls are
        // needed before getChildAt(0) returns a row.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("Recent friend", ((TextView) rows.getChildAt(0).findViewById(R.id.txtUserNick)).getText().toString());
    }

    @Test
    public void memberRoleDialogPassesTheChosenRole() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String[] chosen = new String[1];
        // Opens the role dialog with normalMember as the current role; confirming without a change
        // must pass that same role to the callback.
        FamilyEditFragment.showDialog(host.getSupportFragmentManager(), "normalMember", value -> chosen[0] = value);
        ShadowLooper.idleMainLooper();
        // The host holds no other fragment, so the first one is the dialog just shown, which the
        // idle above has committed.
        FamilyEditFragment dialog = (FamilyEditFragment) host.getSupportFragmentManager().getFragments().get(0);
        dialog.getDialog().findViewById(R.id.tv_sure).performClick();
        assertEquals("normalMember", chosen[0]);
    }

    @Test
    public void familyManageCreatesAFamilyWithTheStartFoldersAnswer() throws Exception {
        // The data folder answers the save with the new family's id, as the page's view model reads it.
        ServerStandIn server = ServerStandIn.start(new File("src/test/resources/standin"), "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            FamilyManageActivity page = openRoute(FamilyManageActivity.class, "/iot/familyManage", null);
            page.findViewById(R.id.build_new_family).performClick();
            ShadowLooper.idleMainLooper();
            // The new-family click shows a name input dialog, which is the latest dialog at this
            // point.
            android.app.Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.editText)).setText("海边小屋");
            input.findViewById(R.id.btn_right).performClick();

            // The success toast uses a custom view, so its text is read from tv_msg rather than
            // from the toast itself.
            assertTrue(JobTests.waitFor(() -> ShadowToast.getLatestToast() != null && "创建成功".equals(((TextView)
                    ShadowToast.getLatestToast().getView().findViewById(com.ralsadex.libbaseui.R.id.tv_msg)).getText().toString())));
            // Also waits until no loading dialog is still showing, so the request has fully
            // finished.
            assertTrue(JobTests.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                    .noneMatch(shown -> shown instanceof app.dialog2.LoadingDialog && shown.isShowing())));
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    public void roomInfoDeletesAnEmptyRoomWithTheStartFoldersAnswer() throws Exception {
        // The data folder answers the room delete with data true, as the room's repository reads it.
        ServerStandIn server = ServerStandIn.start(new File("src/test/resources/standin"), "10001");
        String setting = System.setProperty(BaseNetworkApi.SERVER, server.url());
        try {
            com.ralsadex.bmiotcommon.bean.RoomLocationBean room = new com.ralsadex.bmiotcommon.bean.RoomLocationBean();
            room.setLocationId("room-1");
            room.setLocationName("Study");
            room.setDontDelete("1");
            Bundle extras = new Bundle();
            extras.putParcelable("key_room", room);
            extras.putString("familyId", "f1");
            com.ralsadex.bmiot.views.RoomDevListActivity page = openRoute(
                    com.ralsadex.bmiot.views.RoomDevListActivity.class, "/iot/home_room_info", extras);
            // The title's right action asks for confirmation; tv_right in the shown dialog
            // confirms, and the page closes once the delete reply comes back.
            page.findViewById(com.ralsadex.bmcomm.R.id.right_txt).performClick();
            shownDialog(page).getDialog().findViewById(com.ralsadex.bmdialog.R.id.tv_right).performClick();

            assertTrue(JobTests.waitFor(page::isFinishing));
        } finally {
            System.setProperty(BaseNetworkApi.SERVER, setting);
            server.stop();
        }
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aMemberRowReboundAsTheCreatorNoLongerOpensTheFormerMember() {
        // Binds one holder to Bob at position 0, then binds it again to the master owner at
        // position 1, as happens when a row is recycled. Clicking it must not report Bob, so the
        // click handler has to follow the latest bind.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<FamilyMemberBean> list = new ArrayList<>();
        list.add(member("u-2", "Bob", "normalMember"));
        list.add(member("u-owner", "Owner", "master"));
        FamilyMemberAdapter adapter = new FamilyMemberAdapter(list, host, "master");
        ArrayList<String> opened = new ArrayList<>();
        adapter.setListener(new FamilyMemberAdapter.OnMemberActionListener() {
            @Override
            public void onMemberDelete(int position) {
            }

            @Override
            public void onMemberClick(FamilyMemberBean member) {
                opened.add(member.getUserId());
            }
        });
        // The raw Adapter type lets the test call onCreateViewHolder and onBindViewHolder without
        // naming the adapter's holder type, which is why unchecked warnings are suppressed.
        RecyclerView.Adapter rows = adapter;
        RecyclerView.ViewHolder row = rows.onCreateViewHolder(new FrameLayout(host), 0);
        rows.onBindViewHolder(row, 0);
        rows.onBindViewHolder(row, 1);

        row.itemView.performClick();

        // opened is the failure message, so any id reported by mistake appears if the assertion
        // fails.
        assertTrue(opened.toString(), opened.isEmpty());
    }
}
