/*
 * A Kotlin one-argument callback that saves a message post through the fragment's customer view
 * model. The post id, type and tag are fixed at construction, and the string given at invoke time
 * fills the remaining argument.
 */
package app.robot.listeners;

import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerMsgFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RobotSaveMsgFunction implements Function1<String, Unit> {

    public final RobotCustomerMsgFragment fragment;
    public final String postId;
    public final String postType;
    public final String postTag;

    public RobotSaveMsgFunction(RobotCustomerMsgFragment fragment, String postId,
        String postType, String postTag) {
        this.fragment = fragment;
        this.postId = postId;
        this.postType = postType;
        this.postTag = postTag;
    }

    @Override
    public Unit invoke(String str) {
        // The argument order is id, type, the invoke string, then tag.
        fragment.getCustomerViewModel().saveMsgServicePost(postId, postType, str, postTag);
        return null;
    }
}
