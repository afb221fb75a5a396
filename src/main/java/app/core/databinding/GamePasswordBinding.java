/*
 * Stores nine of the fourteen views passed to its constructor as public final fields: four texts,
 * the positive and negative buttons, the left and right rows and the root. The primary panel,
 * primary row and the three bottom rows are accepted only to fill their positions.
 */
package app.core.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class GamePasswordBinding {
    public final RelativeLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView passwordText;
    public final TextView detailText;
    public final Button positiveButton;
    public final Button negativeButton;
    public final LinearLayout leftRow;
    public final LinearLayout rightRow;

    /**
     * Six arguments are LinearLayouts, and leftRow and rightRow are kept while primaryRow,
     * bottomRow, leftBottomRow and rightBottomRow are not, so passing them out of order compiles
     * and keeps the wrong rows.
     */
    public GamePasswordBinding(RelativeLayout root,
                              TextView titleText,
                              TextView subtitleText,
                              TextView passwordText,
                              TextView detailText,
                              FrameLayout primaryPanel,
                              Button positiveButton,
                              Button negativeButton,
                              LinearLayout primaryRow,
                              LinearLayout leftRow,
                              LinearLayout rightRow,
                              LinearLayout bottomRow,
                              LinearLayout leftBottomRow,
                              LinearLayout rightBottomRow) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.passwordText = passwordText;
        this.detailText = detailText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
    }
}
