/*
 * Bottom-anchored dialog through which a host starts a PK against the host picked in the live
 * room. On construction it lays out the view and asks the server for the allowed PK durations, and
 * the first one returned becomes the default. The time icon opens a LivePKTimeListDialog, and
 * whatever is picked there replaces the current TimeModel. The confirm button asks again in a QMUI
 * message dialog; on yes, it sends the PK request with both room beans and the chosen minutes,
 * then closes. A successful reply goes to the registered listener. timeModel is shared by the
 * fetch callback, the picker callback and the confirm handler.
 */
package com.elnovo.live.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnovo.live.bean.LivePkTimeListBean;
import com.elnovo.live.bean.LiveRequestPkBean;
import com.elnovo.live.bean.LiveRoomBean;
import com.elnovo.live.bean.TimeModel;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.dialog.BGDialogBase;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonRequest;
import com.elnovo.voice.json.live.StartLiveBean;
import com.elnovo.voice.manage.SaveData;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 直播间发起PK pk的时间设置成弹窗
 */
public class LivePKConfirmDialog extends BGDialogBase{
	//确认PK按钮
	private TextView confirm_pk;
	//选择pk时间
	private ImageView ivSelectTime;
	private TextView tv_pk_time;
	//pk时间集合
	private ArrayList<TimeModel> timelist = new ArrayList<>();
	/**
	 * Chosen PK duration. It stays null until the list fetch returns a non-empty list or the user
	 * picks a time, and confirming is refused while it is null.
	 */
	private TimeModel timeModel;

	private String uid;

	private Activity activity;

	private LivePKConfirmDialogListen livePKConfirmDialogListen;

	private LiveRoomBean liveRoomBean;

	private StartLiveBean hostLiveBean;

	public LivePKConfirmDialog(Activity ctx, LiveRoomBean liveRoomBean,StartLiveBean startLiveBean) {
		super(ctx);
		this.activity = ctx;
		this.liveRoomBean = liveRoomBean;
		this.hostLiveBean = startLiveBean;
		init();
	}

	private void init(){
		setContentView(R.layout.dialog_live_confirm_pk);
        // Sizes the dialog as a 200dp-high sheet pinned to the bottom that closes when the user
        // touches outside it.
        paddings(0);
        setHeight(ConvertUtils.dp2px(200));
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        confirm_pk = findViewById(R.id.tv_confirm_pk);
        ivSelectTime = findViewById(R.id.iv_select_time);
		tv_pk_time = findViewById(R.id.tv_pk_time);

		//获取pk的时间设置集合
		requestPkTimeList();
		// The time list loads asynchronously, so a confirm tapped before the reply lands finds
		// timeModel null and only shows the toast.
		ivSelectTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new LivePKTimeListDialog(activity, new LivePKTimeListDialog.TimeSelectListener() {
					@Override
					public void ontimeselect(TimeModel timeModel) {
						LivePKConfirmDialog.this.timeModel = timeModel;
						// The label shows the duration in minutes, so a time of "5" is displayed
						// as "5分钟".
						tv_pk_time.setText(LivePKConfirmDialog.this.timeModel.getTime()+"分钟");
					}
				}).show();
			}
		});
        confirm_pk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new QMUIDialog.MessageDialogBuilder(getContext())
						.setTitle("提示")
						.setMessage("是否发起PK请求？")
						.addAction(0, "取消", 0, new QMUIDialogAction.ActionListener() {
							@Override
							public void onClick(QMUIDialog dialog, int index) {
								dialog.dismiss();
							}
						})
						.addAction(0, "确定", 2, new QMUIDialogAction.ActionListener() {
							@Override
							public void onClick(QMUIDialog dialog, int index) {
								dialog.dismiss();
								if (timeModel != null) {
									requestPK(liveRoomBean,hostLiveBean,timeModel.getTime());
									// Closes this dialog right after the request is sent, without
									// waiting for the server; the outcome reaches the caller only
									// through the listener.
									dismiss();
								}else {
									ToastUtils.showLong("pk时间未设置，无法进行pk");
								}
							}
						})
						.show();
			}
		});
	}


	/**
	 * 从服务器拉取pk设置时间集合
	 */
	private void requestPkTimeList(){
		Api.requestGetPKTimeList(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new JsonCallback() {
			@Override
			public Context getContextToJson() {
				return LivePKConfirmDialog.this.getOwnerActivity();
			}

			@Override
			public void onSuccess(String s, Call call, Response response) {
				LivePkTimeListBean livePkTimeListBean = LivePkTimeListBean.objectFromData(s);
				// Only code 1 is handled; any other code leaves the list, default and label
				// unchanged, with no message.
				if (livePkTimeListBean.getCode() == 1) {
					timelist.clear();
					// An empty list leaves nothing to choose, so the dialog closes and tells the
					// host to add PK times first.
					if (livePkTimeListBean.getData().size()==0){
						dismiss();
						ToastUtils.showLong("pk时间列表为空，请先添加pk时间");
					}else {
						timelist.addAll(livePkTimeListBean.getData());
						timeModel = timelist.get(0);//设置默认值
						tv_pk_time.setText(timeModel.getTime()+"分钟");
					}
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);
				// Shows the exception text after the base callback has handled the error.
				ToastUtils.showLong(e.getMessage());
			}
		});
	}

	/**
	 *
	 * @param liveRoomBean 直播间选中状态的主播信息
	 * @param hostLiveBean 当前用户的房间信息
	 * @param time pk时长（分钟）
	 */
	private void requestPK(LiveRoomBean liveRoomBean, StartLiveBean hostLiveBean, String time){
		Api.requestPK(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), liveRoomBean,hostLiveBean, time, new JsonCallback() {
			@Override
			public Context getContextToJson() {
				return LivePKConfirmDialog.this.getOwnerActivity();
			}

			@Override
			public void onSuccess(String s, Call call, Response response) {
				JsonRequest jsonRequest = JsonRequest.getJsonObj(s);
				// Only code 1 counts as success. The data payload is parsed again as a
				// LiveRequestPkBean, whose user_id2 (as a string) and id are passed to the
				// listener.
				if (jsonRequest.getCode() == 1) {
					LiveRequestPkBean liveRequestPkBean = LiveRequestPkBean.objectFromData(jsonRequest.getData().toString());
					if (livePKConfirmDialogListen != null) {
						livePKConfirmDialogListen.onRequestPK(String.valueOf(liveRequestPkBean.getUser_id2()),liveRequestPkBean.getId());
					}
					LogUtils.d("发送PK邀请成功");
				}
			}

			@Override
			public void onError(Call call, Response response, Exception e) {
				super.onError(call, response, e);
				ToastUtils.showLong(e.getMessage());
			}
		});
	}

	/**
	 * Receives the opponent's user id and the server-side PK id once a PK request succeeds.
	 */
	public interface LivePKConfirmDialogListen{
		void onRequestPK(String uid,int pkID);
	}
	public void setLivePKConfirmDialogListen(LivePKConfirmDialogListen livePKConfirmDialogListen) {
		this.livePKConfirmDialogListen = livePKConfirmDialogListen;
	}
}
