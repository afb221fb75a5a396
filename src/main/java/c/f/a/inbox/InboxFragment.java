package c.f.a.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseFragment;
import app.core.api.ApiCallback;
import app.core.api.ApiClient;
import app.crash.CrashReporter;

import com.ixvevel.lg.Message.MessageActivity;
import com.ixvevel.lg.Message.SubmitInboxDeleteBody;
import com.live.raja.baji.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The user's inbox: the message list, and a selection mode (entered by a long press) to delete
 * some or all messages.
 */
public class InboxFragment extends BaseFragment implements MessageAdapter.MessageItemListener {

    public MessageActivity activity;
    public MessageAdapter messageAdapter;
    public RecyclerView inboxRecyclerView;
    public View selectionLayout;
    /** True while every message is ticked through the select-all button. */
    public boolean selectMode = false;
    public ArrayList<Integer> selectedIds = new ArrayList<>();
    public JSONArray messages = new JSONArray();

    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_inbox, container, false);
        inboxRecyclerView = root.findViewById(R.id.inboxRecyclerView);
        selectionLayout = root.findViewById(R.id.selectionLayout);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activity = (MessageActivity) getActivity();
        view.findViewById(R.id.backBtn).setOnClickListener(new BackButtonListener(activity));
        view.findViewById(R.id.cancelBtn).setOnClickListener(new CancelSelectionListener(this));
        view.findViewById(R.id.deleteBtn).setOnClickListener(new DeleteSelectedListener(this));
        view.findViewById(R.id.selectAllBtn).setOnClickListener(new SelectAllListener(this));
        // InboxFetchCallback turns loading off and fills the list.
        toggleLoading(true);
        ApiClient.getInstance().getService().getInbox().enqueue(new InboxFetchCallback(this));
    }

    /**
     * Static so the callbacks can call it. The first call creates the adapter; later calls swap in
     * the new array and redraw every row.
     */
    public static void populateMessages(InboxFragment fragment, JSONArray data) {
        fragment.messages = data;
        if (fragment.messageAdapter == null) {
            fragment.inboxRecyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
            fragment.messageAdapter = new MessageAdapter(fragment.getContext(), data, fragment);
            fragment.inboxRecyclerView.setAdapter(fragment.messageAdapter);
        } else {
            fragment.messageAdapter.messages = data;
            fragment.messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows or hides the selection buttons. Leaving selection mode drops the ticks and the
     * selected ids.
     */
    public void setSelectionMode(boolean state) {
        selectionLayout.setVisibility(state ? View.VISIBLE : View.GONE);
        if (!state) {
            selectMode = false;
            messageAdapter.selectAll = false;
            selectedIds = new ArrayList<>();
        }
    }

    /**
     * Deletes the selected messages; the server answers with the messages left, which replace the
     * list. allSelected tells whether the ids came from the select-all button.
     */
    public void deleteMessages(List<Integer> ids, Boolean allSelected) {
        toggleLoading(true);
        ApiClient.getInstance().getService().deleteInboxMessages(new SubmitInboxDeleteBody(ids)).enqueue(new ApiCallback<ResponseBody>(getContext()) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                toggleLoading(false);
                try {
                    JSONObject results = new JSONObject(response.body().string()).optJSONObject("results");
                    if (results != null && results.optJSONArray("inbox_messages") != null) {
                        populateMessages(InboxFragment.this, results.optJSONArray("inbox_messages"));
                    }
                    setSelectionMode(false);
                    messageAdapter.setSelectionMode(false);
                } catch (Exception e) {
                    CrashReporter.report(e);
                }
            }

            @Override
            public void handleError(Call<ResponseBody> call, Throwable t, Response<ResponseBody> response, String title, String message) {
                toggleLoading(false);
                super.handleError(call, t, response, title, getResources().getString(response == null ? R.string.delete_inbox_fail : R.string.delete_inbox_server_error));
            }
        });
    }
}
