/*
 * Feeds a RecyclerView with customer service entries held in a JSONArray. Each row is inflated
 * from a layout, and its four required child views are wrapped in a binding kept by the view
 * holder. Binding a row fills the image, name and optional contact number from that entry's JSON,
 * and only the contact button gets a click listener, which passes the entry on for chat selection.
 * The context and items fields are public, so the owning fragment can swap them and then call
 * notifyDataSetChanged.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.databinding.InfoRowBinding;
import app.util.StringUtils;

import com.live.raja.baji.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerServiceAdapter extends RecyclerView.Adapter {

  /**
   * Used to load images and the fallback logo; it can be replaced when new data arrives.
   */
  public Context context;
  public JSONArray items;
  /**
   * Stored for ChatItemClickListener, which casts it to LiveChatFragment.
   */
  public ChatListener listener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = StringUtils.inflate(parent, R.layout.list_item_customer_service, parent, false);
    // The id is advanced before each lookup, so if a view is missing it names the first one not
    // found, and the exception below reports it.
    int id = R.id.contactNowBtn;
    ImageView iconOne = (ImageView) view.findViewById(R.id.contactNowBtn);
    if (iconOne != null) {
      id = R.id.csContactNo;
      TextView labelOne = (TextView) view.findViewById(R.id.csContactNo);
      if (labelOne != null) {
        id = R.id.csImage;
        ImageView iconTwo = (ImageView) view.findViewById(R.id.csImage);
        if (iconTwo != null) {
          id = R.id.csName;
          TextView labelTwo = (TextView) view.findViewById(R.id.csName);
          if (labelTwo != null) {
            // Built only once all four views are present; the root is cast to ConstraintLayout.
            InfoRowBinding binding = new InfoRowBinding((ConstraintLayout) view, iconOne, labelOne, iconTwo, labelTwo);
            return new ItemViewHolder(binding);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
    JSONObject item = null;
    try {
      // Throws if the entry is not a JSON object; the catch below only prints it, so the recycled
      // row keeps whatever it showed before.
      item = items.getJSONObject(position);
      // A missing "img" key gives an empty string here, so the row falls back to the logo
      // drawable.
      String imgPath = item.optString("img");
      if (imgPath != null && !imgPath.isEmpty()) {
        AppUtils.getInstance().loadImage(imgPath, itemViewHolder.binding.csImage, context);
      } else {
        itemViewHolder.binding.csImage.setImageDrawable(context.getResources().getDrawable(R.drawable.logo, null));
      }
      itemViewHolder.binding.csName.setText(item.optString("name"));
      // Only contactNowBtn is clickable. The listener carries this item's JSON object to the chat
      // selection callback.
      itemViewHolder.binding.contactNowBtn.setOnClickListener(new ChatItemClickListener(this, item, position));
      // Only a non-empty number is shown; otherwise the view is hidden.
      final String contactNo = AppUtils.OptStringOrNull(item, "contact_no");
      if (contactNo != null && !contactNo.isEmpty()) {
        itemViewHolder.binding.csContactNo.setText(contactNo);
        itemViewHolder.binding.csContactNo.setVisibility(View.VISIBLE);
      } else {
        // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the row does not change
        // size.
        itemViewHolder.binding.csContactNo.setVisibility(View.INVISIBLE);
      }

    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public int getItemCount() {
    // The count follows the current items array, so replacing items must be followed by a notify
    // call.
    return items.length();
  }

  /**
   * Has no methods and serves only as the type of the stored listener.
   */
  public static interface ChatListener {

  }

  public CustomerServiceAdapter(Context context, JSONArray items, ChatListener listener) {
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  /**
   * Holds the binding so onBindViewHolder can reach the row's views without looking them up again.
   */
  public class ItemViewHolder extends RecyclerView.ViewHolder {

    public InfoRowBinding binding;

    public ItemViewHolder(InfoRowBinding b) {
      super(b.root);
      binding = b;
    }
  }

}
