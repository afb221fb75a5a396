/*
 * Feeds a list of AvatarItem objects to an AdapterView, one row per item, with the position as the
 * item id. getView either inflates a row and stores a new view holder as its tag, or takes that
 * holder back from a recycled row. It then binds the image, the border for the chosen state and a
 * click listener built from this adapter, the item and its position.
 */
package app.wallet.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.databinding.BannerViews;

import com.live.raja.baji.R;

import java.util.ArrayList;

public class AvatarAdapter extends BaseAdapter {
    public ArrayList<AvatarItem> items;
    public AvatarPickListener listener;
    public BannerViews itemBinding;


    public AvatarAdapter(ArrayList items, AvatarPickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AvatarItem item = (AvatarItem) getItem(position);
        final AvatarViewHolder holder;
        // A fresh row is built only when no recycled view is passed; the holder set as the tag
        // here is what the else branch reads back.
        if(convertView==null){
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.list_item_avatar, parent, false);
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            ImageView avatarImage = view.findViewById(R.id.avatarImage);
            if (avatarImage == null) {
                String resourceName = view.getResources().getResourceName(R.id.avatarImage);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            itemBinding = new BannerViews((ConstraintLayout) view, rootLayout, avatarImage);
            holder = new AvatarViewHolder(itemBinding);
            holder.rootView =  itemBinding.rootLayout;
            holder.rootView.setTag(holder);
        }else {
            holder = (AvatarViewHolder) convertView.getTag();
        }

        // The click listener is set on every bind, not only on creation, because a recycled row
        // must point at this position's item.
        holder.itemBinding.rootLayout.setOnClickListener(new SelectItemClickListener(this, item, position));

        holder.itemBinding.iconImage.setImageResource(item.imageRes);

        // Both branches set a background, so a recycled row never keeps the previous item's chosen
        // border.
        if(item.selected){
            holder.itemBinding.contentLayout.setBackgroundResource(R.drawable.avatar_chosen_border);
        }else {
            holder.itemBinding.contentLayout.setBackgroundResource(R.drawable.avatar_border);
        }


        return holder.rootView;
    }

    public static class AvatarViewHolder {
        public View rootView;
        public BannerViews itemBinding;

        public AvatarViewHolder(BannerViews itemBinding) {
            this.rootView = itemBinding.rootLayout;
            this.itemBinding = itemBinding;
        }
    }

    public interface AvatarPickListener {

    }

}
