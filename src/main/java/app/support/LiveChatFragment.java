/*
 * Shows the customer service contacts as a four-column grid and forwards a selected contact to a
 * ChatSelectionListener. inflateContent builds the binding around the RecyclerView. onViewCreated
 * starts the contact list request with the locale and type, and LiveChatCallback fills chats and
 * calls showChats. That method creates the adapter on the first call and reuses it afterwards. A
 * tap on a row's contact button reaches this fragment's listener through ChatItemClickListener.
 */
package app.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.BaseFragment;
import app.core.api.ApiClient;
import app.core.databinding.RecyclerContainerBinding;
import app.core.ui.LoadingDialog;

import com.live.raja.baji.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveChatFragment extends BaseFragment implements CustomerServiceAdapter.ChatListener {

  public RecyclerContainerBinding binding;
  public CustomerServiceAdapter adapter;
  /**
   * Starts as an empty array; LiveChatCallback replaces it with the server's "live_chats" array,
   * which can be null.
   */
  public JSONArray chats = new JSONArray();
  /**
   * Called by ChatItemClickListener without a null check, so it must be set through the
   * two-argument constructor.
   */
  public ChatSelectionListener listener;
  public String type;

  public LiveChatFragment() {
  }

  public LiveChatFragment(ChatSelectionListener listener, String type) {
    this.listener = listener;
    this.type = type;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    LoadingDialog loadingDialog = new LoadingDialog(getContext());
    // Turned off again by LiveChatCallback on both success and failure.
    toggleLoading(true);
    // The type is passed through unchanged and is null when the no-argument constructor was used.
    ApiClient.getInstance().getService().getContactUs(AppUtils.getInstance().getLocale(getContext()), type).enqueue(new LiveChatCallback(this));
  }

  @Override
  public View inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_live_chat, container, false);
    int id = R.id.csRecyclerView;
    RecyclerView recyclerView = (RecyclerView) root.findViewById(id);
    // A layout without csRecyclerView fails at once with the resource name.
    if (recyclerView == null) {
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    } else {
      binding = new RecyclerContainerBinding((ConstraintLayout) root, recyclerView);
      return binding.root;
    }
  }

  /**
   * Static and reached from LiveChatCallback; it needs binding to be set. Every call resets fixed
   * size, over-scroll and a new four-column vertical grid layout manager.
   */
  public static void showChats(LiveChatFragment fragment, JSONArray data) {
    fragment.binding.itemList.setHasFixedSize(true);
    fragment.binding.itemList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    fragment.binding.itemList.setLayoutManager(new GridLayoutManager(fragment.getContext(), 4, RecyclerView.VERTICAL, false));

    // The first call creates the adapter with this fragment as its listener, which
    // ChatItemClickListener later casts back.
    if (fragment.adapter == null) {
      fragment.adapter = new CustomerServiceAdapter(fragment.getContext(), data, fragment);
      fragment.binding.itemList.setAdapter(fragment.adapter);
    } else {
      // Later calls reuse the adapter: they swap the context and data, then rebind every row,
      // since there is no finer change tracking.
      fragment.adapter.context = fragment.getContext();
      fragment.adapter.items = data;
      fragment.adapter.notifyDataSetChanged();
    }
  }

  /**
   * Gets the JSON object of the row whose contact button was tapped.
   */
  public interface ChatSelectionListener {

    void onChatSelected(JSONObject chat);
  }

}
