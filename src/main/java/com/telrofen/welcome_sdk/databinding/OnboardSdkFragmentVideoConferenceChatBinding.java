/*
 * Inflates a chat layout and binds nine child views: send button, message field, message list,
 * name text, two dividers, avatar, status dot and status text. The private constructor means
 * callers obtain instances only from static inflate. inflate looks each view up by ID in a fixed
 * order and throws on the first absent one. Callers read the four public final fields directly.
 * The other five are stored privately with no accessor. getRoot and getRootLayout return the same
 * ConstraintLayout root.
 */
package com.telrofen.welcome_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeDividerView;
import com.telrofen.welcome_sdk.views.IncodeEditText;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import androidx.viewbinding.ViewBindings;

public final class OnboardSdkFragmentVideoConferenceChatBinding {
  @NonNull
  public final IncodeButton btnSend;

  @NonNull
  public final IncodeEditText etChat;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final IncodeTextView tvInterviewerName;

  /**
   * The single root shared by getRoot and getRootLayout, assigned once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  private IncodeDividerView dividerBottom;

  @NonNull
  private IncodeDividerView dividerTop;

  @NonNull
  private ImageView ivInterviewerAvatar;

  @NonNull
  private View onlineIndicator;

  @NonNull
  private IncodeTextView txtOnlineIndicator;

  private OnboardSdkFragmentVideoConferenceChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncodeButton btnSend, @NonNull IncodeDividerView dividerBottom,
      @NonNull IncodeDividerView dividerTop,
      @NonNull IncodeEditText etChat, @NonNull ImageView ivInterviewerAvatar,
      @NonNull View onlineIndicator, @NonNull RecyclerView rvChat,
      @NonNull IncodeTextView tvInterviewerName, @NonNull IncodeTextView txtOnlineIndicator) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.etChat = etChat;
    this.ivInterviewerAvatar = ivInterviewerAvatar;
    this.onlineIndicator = onlineIndicator;
    this.rvChat = rvChat;
    this.tvInterviewerName = tvInterviewerName;
    this.txtOnlineIndicator = txtOnlineIndicator;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardSdkFragmentVideoConferenceChatBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent) {
    // Passing false for attachToRoot means parent only shapes the layout parameters. The caller
    // must add getRoot to its container.
    View rootView = inflater.inflate(R.layout.onboard_sdk_fragment_video_conference_chat, parent, false);
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break below jumps past the return to the throw after this block, leaving id equal to the
    // ID whose lookup returned null.
    missingId: {
      id = R.id.btnSend;
      IncodeButton btnSend = (IncodeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      IncodeDividerView dividerBottom = (IncodeDividerView) ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      IncodeDividerView dividerTop = (IncodeDividerView) ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // Only etChat is looked up after both dividers. So if dividerTop and etChat are both absent,
      // the message names dividerTop.
      id = R.id.etChat;
      IncodeEditText etChat = (IncodeEditText) ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.ivInterviewerAvatar;
      ImageView ivInterviewerAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInterviewerAvatar == null) {
        break missingId;
      }

      // Held as a plain View, so no cast is needed and any view class under this ID is accepted.
      id = R.id.onlineIndicator;
      View onlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      id = R.id.rvChat;
      // The cast requires this ID to be a RecyclerView; another class here throws
      // ClassCastException rather than taking the missing-view path.
      RecyclerView rvChat = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tvInterviewerName;
      IncodeTextView tvInterviewerName = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInterviewerName == null) {
        break missingId;
      }

      id = R.id.txtOnlineIndicator;
      IncodeTextView txtOnlineIndicator = (IncodeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineIndicator == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast needs the layout's top element
      // to be a ConstraintLayout.
      return new OnboardSdkFragmentVideoConferenceChatBinding((ConstraintLayout) rootView, btnSend,
          dividerBottom, dividerTop, etChat, ivInterviewerAvatar, onlineIndicator, rvChat,
          tvInterviewerName, txtOnlineIndicator);
    }
    // getResourceName converts the leftover id into its full package:id/entry name for the
    // message, for example the rvChat entry when the message list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
