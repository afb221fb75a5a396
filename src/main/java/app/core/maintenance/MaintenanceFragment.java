/*
 * Inflates the maintenance layout and writes the message from the fragment arguments into its text
 * view. With no arguments, or no maintenance_msg key, the text is empty.
 */
package app.core.maintenance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.live.raja.baji.R;

/**
 * Shows the maintenance message given under "maintenance_msg".
 */
public class MaintenanceFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maintenance, container, false);
        ((TextView) view.findViewById(R.id.maintenanceTV)).setText(getArguments() == null ? "" : getArguments().getString("maintenance_msg", ""));
        return view;
    }
}
