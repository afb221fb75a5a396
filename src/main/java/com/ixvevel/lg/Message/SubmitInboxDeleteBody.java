/*
 * Carries the ids of the inbox messages to delete, serialized by Gson as inbox_message_ids.
 */
package com.ixvevel.lg.Message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body deleting inbox messages.
 */
public class SubmitInboxDeleteBody {
    @SerializedName("inbox_message_ids")
    public List<Integer> ids;

    public SubmitInboxDeleteBody(List<Integer> ids) {
        this.ids = ids;
    }
}
