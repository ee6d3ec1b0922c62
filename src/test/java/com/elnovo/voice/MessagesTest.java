/*
 * Robolectric tests that drive the app's messages tab, conversation list, one-to-one chat and the
 * hall's group chat against the backend reached through the base class's call, imText, imSend and
 * imCall helpers. Each test first sets up server state with HTTP or IM calls, then opens screens
 * with openTab, next or nextController. It polls the views with waitUntil until the expected words
 * show, and checks the server side through inbox polls, coin balances and recipient income. The
 * private helpers find views by their visible words, so changing a label or the order of the input
 * row's children breaks them.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.Manifest;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.elnovo.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnovo.tencent.qcloud.tim.uikit.ui.UserChatActivity;
import com.elnovo.tencent.qcloud.tim.uikit.voice.RecVoiceFragment;
import com.elnovo.voice.ui.CuckooContactActivity;
import com.elnovo.voice.ui.FindMoshinActivity;
import com.elnovo.voice.ui.RedEnvelopeActivity;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import com.alibaba.fastjson.JSONArray;

import java.lang.reflect.Field;
import java.util.Base64;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** E1-E4: the messages tab, the conversations, the 1:1 chat and the hall's group chat. */
public class MessagesTest extends HallTestBase {

    /**
     * A view that is not VISIBLE reads as the empty string, so a hidden unread badge counts as
     * cleared in the wait further down.
     */
    private static String text(MainActivityNewActivity main, int id) {
        TextView view = main.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    /** The chat's input row: its text box, then its buttons by their words. */
    private static void send(UserChatActivity chat, String text) {
        // The input row's first child is taken as the text box, and the send button is found by
        // its label.
        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        ((EditText) layout.getInputLayout().getChildAt(0)).setText(text);
        button(layout, "发送").performClick();
    }

    /**
     * Only the input layout's direct children are scanned, and the label must match exactly. A
     * missing button throws an AssertionError naming the word instead of returning null.
     */
    private static View button(ChatLayout layout, String word) {
        for (int i = 0; i < layout.getInputLayout().getChildCount(); i++) {
            View child = layout.getInputLayout().getChildAt(i);
            if (child instanceof TextView && word.contentEquals(((TextView) child).getText())) return child;
        }
        throw new AssertionError("no " + word);
    }

    /** The messages the IM service holds for the user, as their client would poll them. */
    private String inbox(String user) throws Exception {
        // The poll starts at since=0, so the reply holds every message kept for the user, and a
        // contains check also matches earlier messages.
        return call("/im/poll?user=" + user + "&since=0").toJSONString();
    }


    @Test
    public void unreadBadgeAndBestFriendMessage() throws Exception {
        // Each user follows the other before 108008 sends a text and a gift, so both the unread
        // message and the gift notice are waiting when 108007 opens the tab.
        call("/personal_api/click_attention?uid=108007&token=seed-token-108007&id=108008");
        call("/personal_api/click_attention?uid=108008&token=seed-token-108008&id=108007");
        imText("108008", "C2C", "108007", "周末一起开黑吗");
        call("/deal_api/send_gift?uid=108008&token=seed-token-108008&gid=1&to_user_id=108007&count=1");
        // A controller is kept so that the tab can later be paused and resumed to make it refresh.
        ActivityController<MainActivityNewActivity> tab = openTabController("108007", 3);
        MainActivityNewActivity main = tab.get();
        waitUntil(() -> "1".equals(text(main, R.id.tv_un_read_msg_count)) && text(main, R.id.message_content).contains("周末一起开黑吗"));
        assertEquals("1", text(main, R.id.message_num));
        click(main, R.id.rl_system_message);
        WebViewActivity notices = next(WebViewActivity.class);
        assertTrue(notices.getIntent().getStringExtra("url").endsWith("/h5/system_message"));
        // The page (which the web view would load) lists the gift; back on the tab, it is read.
        String page = shadowOf((WebView) notices.findViewById(R.id.web_view)).getLastLoadedUrl();
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute()) {
            assertTrue(served.body().string().contains("秋分 送给你 玫瑰x1"));
        }
        // Pausing and resuming refreshes the tab. After the notices have been opened, the unread
        // badge must go hidden.
        tab.pause().resume();
        waitUntil(() -> text(main, R.id.tv_un_read_msg_count).isEmpty());
        click(main, R.id.best_friend_invite_rl);
        assertTrue(next(WebViewActivity.class).getIntent().getStringExtra("url").endsWith("/h5/friend_invite"));
        click(main, R.id.iv_contacts);
        next(CuckooContactActivity.class);
    }

    @Test
    public void aMessageFromAnotherUserAppearsInTheConversationsAndOpensItsChat() throws Exception {
        MainActivityNewActivity main = openTab("108009", 3);
        RecyclerView list = main.findViewById(R.id.message_conversation_fragment);
        // The list's adapter must exist before the message is sent, so this test checks that a
        // live message updates a list that is already showing.
        waitUntil(() -> list.getAdapter() != null);
        imText("108010", "C2C", "108009", "在吗");
        // The list shows the sender's nickname, the message with its unread count and when it was sent; so does the chat.
        waitUntil(() -> texts(list).matches(".*谷雨\\|在吗\\|1\\|\\d\\d-\\d\\d \\d\\d:\\d\\d.*"));
        list.getChildAt(0).performClick();
        UserChatActivity chat = next(UserChatActivity.class);
        // The chat's header puts two spaces between the nickname and the time, then the message
        // follows.
        waitUntil(() -> texts(chat.getWindow().getDecorView()).matches(".*谷雨  \\d\\d-\\d\\d \\d\\d:\\d\\d\\|在吗.*"));
        assertEquals("谷雨", ((TextView) chat.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void aChatOpensWithItsEarlierMessagesInTheOrderSent() throws Exception {
        // Both messages are sent before the tab opens, so the chat must load them as history
        // instead of receiving them live.
        imText("108010", "C2C", "108009", "在吗");
        imText("108010", "C2C", "108009", "周末有空吗");
        MainActivityNewActivity main = openTab("108009", 3);
        RecyclerView list = main.findViewById(R.id.message_conversation_fragment);
        waitUntil(() -> texts(list).contains("周末有空吗"));
        list.getChildAt(0).performClick();
        ChatLayout layout = next(UserChatActivity.class).findViewById(R.id.chat_layout);
        // Exactly two messages are expected, and indexes 0 and 1 must hold them in the order they
        // were sent.
        waitUntil(() -> layout.getMessageLayout().getMessages().size() == 2);
        assertEquals("在吗", layout.getMessageLayout().getMessages().get(0).getExtra());
        assertEquals("周末有空吗", layout.getMessageLayout().getMessages().get(1).getExtra());
    }

    @Test
    public void groupChatReachesOtherMembersAndShowsTheirs() throws Exception {
        // 108014 joins the hall's group, so it is a member that should receive the new user's
        // message.
        imCall("/im/group/join", "{\"user\":\"108014\",\"group\":\"hall_chat_room\"}");
        MainActivityNewActivity main = openTab("108013", 1);
        StringBuilder barrage = barrageLines(main.findViewById(R.id.chat_room_barrageView));
        // The chat room opens once the hall knows its group.
        waitUntil(() -> {
            // The click is retried until an activity start is queued, because the entry does
            // nothing until the hall has loaded its group. Peeking leaves the start queued for
            // next() below.
            click(main, R.id.event_hall_chat_room_ll);
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        UserChatActivity chat = next(UserChatActivity.class);
        send(chat, "新人报到");
        waitUntil(() -> texts(chat.getWindow().getDecorView()).contains("新人报到"));
        // The message must also reach the other member's inbox on the server, not just the
        // sender's screen.
        assertTrue(inbox("108014").contains("新人报到"));
        imText("108014", "Group", "hall_chat_room", "欢迎新朋友");
        waitUntil(() -> texts(chat.getWindow().getDecorView()).contains("欢迎新朋友"));
        // The hall's chat barrage takes it too.
        waitUntil(() -> {
            // Each check moves the main looper's clock on by 500 ms so the barrage's timed work
            // can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return barrage.indexOf("欢迎新朋友") >= 0;
        });
    }

    /** The view under root that shows the text, and the list row holding it. */
    private static View row(View root, String text) {
        texts(root);
        // find returns null when no view matches, and the climb then throws. Otherwise the climb
        // stops at the direct child of the nearest RecyclerView, which is the row itself.
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * The search is depth-first in child order and returns the first TextView whose whole text
     * matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void privateChatTextAndVoiceEachWayRedEnvelopesAndAGift() throws Exception {
        // 白露 (108011) opens 寒露's (108012) home page from the newcomers and chats with them.
        MainActivityNewActivity main = openTab("108011", 1);
        click(main, R.id.home_hall_find_friend_rl);
        FindMoshinActivity find = next(FindMoshinActivity.class);
        waitUntil(() -> texts(find.findViewById(R.id.moshin_recyclerview)).contains("寒露"));
        // The avatar in 寒露's row opens their home page, and the chat is opened from its chat bar.
        row(find.findViewById(R.id.moshin_recyclerview), "寒露").findViewById(R.id.find_moshin_civ).performClick();
        click(next(CuckooHomePageActivity.class), R.id.userinfo_bar_chat);
        // The controller is kept so that recreate() can rebuild the chat screen later in the test.
        ActivityController<UserChatActivity> chatScreen = nextController(UserChatActivity.class);
        UserChatActivity chat = chatScreen.get();
        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        View screen = chat.getWindow().getDecorView();
        send(chat, "你好呀");
        waitUntil(() -> texts(screen).contains("你好呀"));
        assertTrue(inbox("108012").contains("你好呀"));
        imText("108012", "C2C", "108011", "很高兴认识你");
        waitUntil(() -> texts(screen).contains("很高兴认识你"));

        // A voice message: held for two seconds, recorded, uploaded and sent.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The voice button adds RecVoiceFragment. Idling commits that transaction, so the recorder
        // is the last fragment in the list.
        button(layout, "语音").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecVoiceFragment recorder = (RecVoiceFragment) chat.getSupportFragmentManager().getFragments().get(chat.getSupportFragmentManager().getFragments().size() - 1);
        View hold = recorder.getView().findViewById(R.id.recording_icon);
        // ACTION_DOWN starts recording. The private audioFileName is then read by reflection and
        // known bytes are written there, so the upload can be checked byte for byte later.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Field file = RecVoiceFragment.class.getDeclaredField("audioFileName");
        file.setAccessible(true);
        Files.write(Paths.get((String) file.get(recorder)), "the sound".getBytes());
        // Two seconds or more recorded (a slow turn of the main thread may show two ticks at once).
        waitUntil(() -> ((TextView) recorder.getView().findViewById(R.id.chat_voice_input)).getText().toString().matches("([2-9]|[1-9]\\d)s"));
        // The release only comes once the counter shows at least two seconds. The message list
        // must then reach three: the two texts plus the voice message.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        waitUntil(() -> layout.getMessageLayout().getMessages().size() == 3);
        // The voice message's data URI is the uploaded file's URL, which is fetched and compared
        // below.
        String sound = layout.getMessageLayout().getMessages().get(2).getDataUri();
        assertEquals(MessageInfo.MSG_TYPE_AUDIO, layout.getMessageLayout().getMessages().get(2).getMsgType());
        // The voice message reaches the recipient as a Custom IM message.
        assertTrue(inbox("108012").contains("Custom"));
        // The panel sits under the chat's title bar, and closes.
        assertTrue(recorder.getView().getTop() >= layout.getTitleBar().getBottom());
        recorder.getView().findViewById(R.id.voice_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(recorder.isAdded());
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(sound).build()).execute()) {
            assertEquals("the sound", served.body().string());
        }
        // 寒露 answers with a voice message of their own, which plays when tapped.
        imSend("108012", "C2C", "108011", "{\"audio\":\"" + sound + "\",\"duration\":2000}");
        waitUntil(() -> layout.getMessageLayout().getMessages().size() == 4);
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it. This gives a 2000 ms length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(2000, 0));
        // row throws if no view reads [语音], so this line checks that the reply is shown.
        row(screen, "[语音]");
        ((ViewGroup) layout.getMessageLayout().getChildAt(3)).getChildAt(1).performClick();
        assertTrue(AudioPlayer.getInstance().isPlaying(sound));

        // A red envelope to 寒露: the coins go.
        int before = coins("108011");
        waitUntil(() -> button(layout, "红包").getVisibility() == View.VISIBLE);
        button(layout, "红包").performClick();
        RedEnvelopeActivity envelope = next(RedEnvelopeActivity.class);
        type(envelope, R.id.et_red_envelope_coin, "100");
        click(envelope, R.id.btn_send_red_envelope);
        waitUntil(envelope::isFinishing);
        // Robolectric does not pass an activity result back on its own. The envelope's result code
        // and intent are handed to the chat by hand.
        shadowOf(chat).receiveResult(envelope.getIntent(), shadowOf(envelope).getResultCode(), shadowOf(envelope).getResultIntent());
        waitUntil(() -> texts(screen).contains("[打赏]"));
        assertEquals(before - 100, coins("108011"));
        // Its message tells 寒露 who sent it, and no more.
        JSONArray got = call("/im/poll?user=108012&since=0").getJSONObject("data").getJSONArray("messages");
        String sent = new String(Base64.getDecoder().decode(got.getJSONObject(got.size() - 1).getJSONArray("elems").getJSONObject(0).getString("data")));
        assertTrue(sent, sent.contains("\"sender\":{\"id\":\"108011\"") && !sent.matches(".*(token|user_sig|mobile).*"));
        // One from 寒露 shows as it comes.
        call("/deal_api/coin_reward?uid=108012&token=seed-token-108012&to_user_id=108011&coin=50&center=hi");
        imSend("108012", "C2C", "108011", "{\"type\":26,\"to_send_name\":\"白露\",\"to_send_content\":\"恭喜发财\",\"to_send_coin\":\"50\",\"sender\":{\"id\":\"108012\",\"user_nickname\":\"寒露\"}}");
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("50|恭喜发财|你收到 寒露 的红包"));

        // A gift from the chat's gift panel, then one from its bag.
        int income = call("/user_api/get_user_center_info?uid=108012&token=seed-token-108012").getJSONObject("data").getIntValue("income");
        String[] gifts = {"玫瑰", "爱心"};
        // For each round, the first id is the tab to select and the second is the list within it:
        // the gift shop for 玫瑰, then the bag for 爱心.
        int[][] tabs = {{R.id.ll_gift, R.id.ll_send_gift_all}, {R.id.ll_bag, R.id.ll_send_gift_bag}};
        for (int i = 0; i < 2; i++) {
            String gift = gifts[i];
            // The count before sending is kept, so the new gift message is found at that index.
            int shown = layout.getMessageLayout().getMessages().size();
            button(layout, "礼物").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The gift panel is a DialogFragment found by its tag, and its views are searched
            // through the dialog's decor view.
            View panel = ((DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("PivateGiftDialogFragment")).getDialog().getWindow().getDecorView();
            panel.findViewById(tabs[i][0]).performClick();
            View tab = panel.findViewById(tabs[i][1]);
            waitUntil(() -> texts(tab).contains(gift));
            row(tab, gift).performClick();
            panel.findViewById(R.id.btn_send).performClick();
            waitUntil(() -> layout.getMessageLayout().getMessages().size() == shown + 1);
            assertEquals("[礼物]", layout.getMessageLayout().getMessages().get(shown).getExtra());
        }
        // The expected total is income + 60: the shop's 玫瑰 adds 10 and the bag's 爱心 adds 50.
        assertEquals(income + 10 + 50, call("/user_api/get_user_center_info?uid=108012&token=seed-token-108012").getJSONObject("data").getIntValue("income"));

        // Turned with the gift panel open, the panel still gives to 寒露.
        button(layout, "礼物").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() rebuilds the activity as a rotation would. The panel is then looked up again
        // by tag in the new instance, because the old views are gone.
        chatScreen.recreate();
        View turned = ((DialogFragment) chatScreen.get().getSupportFragmentManager().findFragmentByTag("PivateGiftDialogFragment")).getDialog().getWindow().getDecorView();
        turned.findViewById(R.id.ll_gift).performClick();
        View all = turned.findViewById(R.id.ll_send_gift_all);
        waitUntil(() -> texts(all).contains("玫瑰"));
        row(all, "玫瑰").performClick();
        turned.findViewById(R.id.btn_send).performClick();
        // Income is polled until it reaches income + 70, with the rose sent after recreation
        // adding 10 more. Checked exceptions are wrapped because the lambda cannot throw them.
        waitUntil(() -> {
            try {
                return call("/user_api/get_user_center_info?uid=108012&token=seed-token-108012").getJSONObject("data").getIntValue("income") == income + 10 + 50 + 10;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
