/*
 * Feeds a RecyclerView of side menu contact icons from a JSONArray. Each row is inflated from a
 * layout, and its single image view is kept in a binding held by the view holder. Binding a row
 * loads the entry's image, or the logo when there is none, and attaches a ContactClickListener to
 * the icon. That listener reads the entry's redirect link or contact number and casts this
 * adapter's listener to MainActivity.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.databinding.ImageContainerBinding;
import app.util.StringUtils;

import com.live.raja.baji.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class SideMenuAdapter extends RecyclerView.Adapter {

  public Context context;
  public JSONArray items;
  public SideMenuListener listener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = StringUtils.inflate(parent, R.layout.list_item_cs_sidemenu, parent, false);
    // The row's only required view; if it is missing, the exception names its resource.
    ImageView icon = (ImageView) view.findViewById(R.id.csImage);
    if (icon == null) {
      String resourceName = view.getResources().getResourceName(R.id.csImage);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The inflated root must be a ConstraintLayout, or this cast throws.
    ImageContainerBinding binding = new ImageContainerBinding((ConstraintLayout) view, icon);
    return new SideMenuViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final SideMenuViewHolder itemViewHolder = (SideMenuViewHolder) holder;
    JSONObject item = null;
    try {
      // Throws if the entry is not a JSON object; the catch only prints it, so the recycled row
      // keeps its old image and click listener.
      item = items.getJSONObject(position);
      // A missing "img" key gives an empty string, so the row shows the logo drawable instead.
      String imgPath = item.optString("img");
      if (imgPath != null && !imgPath.isEmpty()) {
        AppUtils.getInstance().loadImage(imgPath, itemViewHolder.binding.icon, context);
      } else {
        itemViewHolder.binding.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.logo, null));
      }
      // Only the icon is clickable; the listener is created again on each bind, so it always
      // carries the item now at this position.
      itemViewHolder.binding.icon.setOnClickListener(new ContactClickListener(this, item, position));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    // Follows the current items array; a null array makes this throw.
    return items.length();
  }

  /**
   * Has no methods; ContactClickListener needs the stored instance to actually be a MainActivity.
   */
  public static interface SideMenuListener {

  }

  /**
   * The listener is kept only for ContactClickListener, which casts it to reach the activity's URL
   * and dialer actions.
   */
  public SideMenuAdapter(Context context, JSONArray items, SideMenuListener listener) {
    this.context = context;
    this.items = items;
    this.listener = listener;

  }

  /**
   * Holds the binding so onBindViewHolder reaches the icon without another lookup.
   */
  public class SideMenuViewHolder extends RecyclerView.ViewHolder {

    public ImageContainerBinding binding;

    public SideMenuViewHolder(ImageContainerBinding b) {
      super(b.root);
      binding = b;
    }
  }

}
