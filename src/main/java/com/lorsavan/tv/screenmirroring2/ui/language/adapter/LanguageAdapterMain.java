/*
 * Shows a list of languages, each row with an icon, a name and a radio button that reflects the
 * model's check flag. A tap on a row hands that row's model to the IClickLanguage callback.
 * setSelectLanguage marks one language by name, clears the rest and redraws every row. The adapter
 * reads and writes the caller's list directly, so the check flags live in the shared LanguageModel
 * objects.
 */
package com.lorsavan.tv.screenmirroring2.ui.language.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsavan.tv.screenmirroring2.R;
import com.lorsavan.tv.screenmirroring2.callback.IClickLanguage;
import com.lorsavan.tv.screenmirroring2.data.model.LanguageModel;

import java.util.List;

public class LanguageAdapterMain extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<LanguageModel> lists;
    private IClickLanguage iClickLanguage;

    public LanguageAdapterMain(Context context, List<LanguageModel> lists, IClickLanguage iClickLanguage) {
        this.context = context;
        this.lists = lists;
        this.iClickLanguage = iClickLanguage;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language_v2, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The model is read before the type check and kept final, so the click listener below
        // reports the item bound at this position.
        final LanguageModel data = lists.get(position);

        if (holder instanceof LanguageViewHolder) {

            LanguageViewHolder languageHolder = (LanguageViewHolder) holder;

            languageHolder.bind(data);

            // The listener is replaced on every bind, so a recycled holder never reports the item
            // it showed before.
            languageHolder.relayEnglish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iClickLanguage.onClick(data);
                }
            });

            if (data.isCheck()) {
                languageHolder.rbBtn.setChecked(true);
            } else {
                languageHolder.rbBtn.setChecked(false);
            }
        }

    }

    @Override
    public int getItemCount() {

        // A null list is treated as empty, so the RecyclerView draws no rows.
        if (lists == null) {
            return 0;
        } else {
            return lists.size();
        }
    }

    /**
     * Matching is by language name, not by object: every entry whose name equals the model's is
     * checked and all others are cleared, so a name found nowhere leaves nothing checked.
     */
    public void setSelectLanguage(LanguageModel model) {
        for (LanguageModel lm : lists) {
            if (lm.getLanguageName().equals(model.getLanguageName())) {
                lm.setCheck(true);
            } else {
                lm.setCheck(false);
            }
        }

        notifyDataSetChanged();
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        ImageView ivAvatar;
        TextView tvTitle;
        RadioButton rbBtn;
        RelativeLayout relayEnglish;


        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);

            ivAvatar = itemView.findViewById(R.id.img_avatar);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rbBtn = itemView.findViewById(R.id.rb_language);
            relayEnglish = itemView.findViewById(R.id.relay_english);

        }

        public void bind(LanguageModel data) {
            // getImage supplies a drawable resource id, which is resolved through the adapter's
            // context.
            ivAvatar.setImageDrawable(context.getDrawable(data.getImage()));
            tvTitle.setText(data.getLanguageName());
            rbBtn.setChecked(data.isCheck());

        }

    }
}
