/*
 * A RecyclerView holder that looks up the icon, name, card and ad-container views of one list row
 * once, so the adapter can fill them on each bind.
 */
package com.garnorex.hindikeybord.Keybord_Activties;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnorex.hindikeybord.R;

public class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView reeva_application_icon;
    public TextView reeva_application_application_name;
    public RelativeLayout reeva_technolorel_cardList;
    public LinearLayout ll_adl;

    /**
     * Each lookup is by id in the inflated row, so a row layout without one of these ids leaves
     * that field null and the adapter's use of it fails.
     */
    public AppViewHolder(View itemView) {
        super(itemView);
        reeva_application_icon = (ImageView) itemView.findViewById(R.id.appicon);
        reeva_application_application_name = (TextView) itemView.findViewById(R.id.appname);
        reeva_technolorel_cardList = (RelativeLayout) itemView.findViewById(R.id.rel_cardList);
        ll_adl = (LinearLayout) itemView.findViewById(R.id.ll_adl);
    }
}
