/*
 * Shows security questions in a RecyclerView, one row per question, with each row displaying the
 * question's description text. The adapter inflates the row layout, and the view holder caches the
 * row's text view and background layout. Binding copies the description at the given position into
 * that text view. A click on a row's background is only passed to the analytics auto-track helper,
 * and no callback reaches the caller.
 */
package com.ralsadex.bmiot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.SecurityQuestion;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
    private LayoutInflater layoutInflater;
    private List<SecurityQuestion> listData;
    private Context context;
    private OnItemClickListener questionItemClickListener;

    public QuestionAdapter(Context context, List<SecurityQuestion> listData) {
        layoutInflater = LayoutInflater.from(context);
        this.listData = listData;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return listData == null ? 0 : listData.size();
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.iot_item_code_question, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        // The list is the caller's own reference, so a change the caller makes to it shows only
        // after the caller sends a notify call.
        holder.txtQues.setText(listData.get(position).getQuestionDesc());
    }

    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        private TextView txtQues;
        private LinearLayout linearLayoutBg;


        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayoutBg = itemView.findViewById(R.id.item_code_question_linear_bg);
            txtQues = itemView.findViewById(R.id.tv_question);

            // The lambda only reports the click to the analytics helper.
            linearLayoutBg.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));


        }
    }

    //声明点击回调接口
    public interface OnItemClickListener {
    }

    // 不保存监听器，点击不回调
    public void setOnItemClickListener(OnItemClickListener listener) {
    }


}
