/*
 * Holds typed references to each view the activity_login layout exposes by id, so the login screen
 * can reach its fields, buttons, social icons and info panels without repeated lookups. A caller
 * either inflates the layout through one of the inflate methods, which end in bind, or hands an
 * already inflated root straight to bind. bind looks up each required child in a fixed order,
 * stops at the first one that is absent and throws with that view's resource name. Only when all
 * are found does it call the private constructor, so a built binding never holds a null field. The
 * root CoordinatorLayout is also exposed as imgLogin.
 */
package com.taltator.flitrack.vts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltator.flitrack.vts.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is kept private, but the same
   * object is also public as imgLogin.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton btnImei;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnReset;

  /**
   * Looked up by the card_view id but typed as a RelativeLayout, so the layout must put a
   * RelativeLayout there or bind fails with a ClassCastException on assignment.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final CheckBox checkboxRemember;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final AutoCompleteTextView edUsername;

  @NonNull
  public final ImageView imgFacebookLogo;

  /**
   * Same object as rootView: bind assigns the root itself rather than searching for it, so both
   * references point at one view.
   */
  @NonNull
  public final CoordinatorLayout imgLogin;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgTwitterLogo;

  @NonNull
  public final ImageView imgYoutubeLogo;

  @NonNull
  public final LinearLayout layLoginActivity;

  @NonNull
  public final ConstraintLayout layNaviconInfo;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final ConstraintLayout panelCheck;

  @NonNull
  public final ConstraintLayout panelDetail;

  @NonNull
  public final LinearLayout panelSigvtsSocial;

  /**
   * Typed as a ConstraintLayout whatever its name suggests, so the view with the relativeLayout id
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLogin;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final TextView tvChangeServer;

  @NonNull
  public final TextView tvConnectedTo;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvEMail;

  @NonNull
  public final TextView tvEnquiryLabel;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWebsite;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * constructor does no checks of its own.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton btnImei, @NonNull Button btnLogin, @NonNull Button btnReset,
      @NonNull RelativeLayout cardView, @NonNull CheckBox checkboxRemember,
      @NonNull EditText edPassword, @NonNull AutoCompleteTextView edUsername,
      @NonNull ImageView imgFacebookLogo, @NonNull CoordinatorLayout imgLogin,
      @NonNull ImageView imgLogo, @NonNull ImageView imgTwitterLogo,
      @NonNull ImageView imgYoutubeLogo, @NonNull LinearLayout layLoginActivity,
      @NonNull ConstraintLayout layNaviconInfo, @NonNull LinearLayout linearLayout3,
      @NonNull ConstraintLayout loginContainer, @NonNull ConstraintLayout panelCheck,
      @NonNull ConstraintLayout panelDetail, @NonNull LinearLayout panelSigvtsSocial,
      @NonNull ConstraintLayout relativeLayout, @NonNull RelativeLayout relativeLogin,
      @NonNull AppCompatTextView tvAppName, @NonNull TextView tvChangeServer,
      @NonNull TextView tvConnectedTo, @NonNull AppCompatTextView tvContact,
      @NonNull AppCompatTextView tvEMail, @NonNull TextView tvEnquiryLabel,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvSupport, @NonNull TextView tvTitle, @NonNull AppCompatTextView tvWebsite,
      @NonNull View viewLine) {
    // bind fills the parameters by position, so a new view needs a field, a parameter, an
    // assignment here and a matching slot in bind's constructor call, all in the same order.
    this.rootView = rootView;
    this.btnImei = btnImei;
    this.btnLogin = btnLogin;
    this.btnReset = btnReset;
    this.cardView = cardView;
    this.checkboxRemember = checkboxRemember;
    this.edPassword = edPassword;
    this.edUsername = edUsername;
    this.imgFacebookLogo = imgFacebookLogo;
    this.imgLogin = imgLogin;
    this.imgLogo = imgLogo;
    this.imgTwitterLogo = imgTwitterLogo;
    this.imgYoutubeLogo = imgYoutubeLogo;
    this.layLoginActivity = layLoginActivity;
    this.layNaviconInfo = layNaviconInfo;
    this.linearLayout3 = linearLayout3;
    this.loginContainer = loginContainer;
    this.panelCheck = panelCheck;
    this.panelDetail = panelDetail;
    this.panelSigvtsSocial = panelSigvtsSocial;
    this.relativeLayout = relativeLayout;
    this.relativeLogin = relativeLogin;
    this.tvAppName = tvAppName;
    this.tvChangeServer = tvChangeServer;
    this.tvConnectedTo = tvConnectedTo;
    this.tvContact = tvContact;
    this.tvEMail = tvEMail;
    this.tvEnquiryLabel = tvEnquiryLabel;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
    this.tvWebsite = tvWebsite;
    this.viewLine = viewLine;
  }

  /**
   * Meets the ViewBinding contract by returning the root handed to bind, the same view as
   * imgLogin.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when no parent is involved: nothing is attached, and the inflated root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching is decided only by attachToParent below;
    // passing parent here still lets the inflater create layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh tree means a layout without any required id fails here rather than
    // later in the screen.
    return bind(root);
  }

  /**
   * Works on any view tree built from activity_login; rootView must be a CoordinatorLayout or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails, the break leaves it set to that id so the
    // code after the block can name the missing view.
    int id;
    // Labelled block used as the single exit for failed lookups: each break skips the constructor
    // call and falls through to the throw.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view; if btnLogin and
      // edPassword were both absent, only btnLogin would be reported because it is checked first.
      id = R.id.btnImei;
      // findChildViewById searches below rootView, and its result is cast to the declared type on
      // assignment, so an id held by a different widget class fails with ClassCastException rather
      // than yielding null.
      AppCompatImageButton btnImei = ViewBindings.findChildViewById(rootView, id);
      if (btnImei == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.card_view;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.checkbox_remember;
      CheckBox checkboxRemember = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRemember == null) {
        break missingId;
      }

      id = R.id.edPassword;
      EditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.edUsername;
      // The AutoCompleteTextView type is enforced by this assignment; a plain EditText with this
      // id would fail the cast.
      AutoCompleteTextView edUsername = ViewBindings.findChildViewById(rootView, id);
      if (edUsername == null) {
        break missingId;
      }

      id = R.id.img_facebook_logo;
      ImageView imgFacebookLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebookLogo == null) {
        break missingId;
      }

      // The root is not searched for by id but taken directly as imgLogin; it needs no null check
      // because rootView is already non-null, and the cast throws if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout imgLogin = (CoordinatorLayout) rootView;

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_twitter_logo;
      ImageView imgTwitterLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitterLogo == null) {
        break missingId;
      }

      id = R.id.img_youtube_logo;
      ImageView imgYoutubeLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgYoutubeLogo == null) {
        break missingId;
      }

      id = R.id.layLoginActivity;
      LinearLayout layLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (layLoginActivity == null) {
        break missingId;
      }

      id = R.id.lay_navicon_info;
      ConstraintLayout layNaviconInfo = ViewBindings.findChildViewById(rootView, id);
      if (layNaviconInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.login_container;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.panel_check;
      ConstraintLayout panelCheck = ViewBindings.findChildViewById(rootView, id);
      if (panelCheck == null) {
        break missingId;
      }

      id = R.id.panel_detail;
      ConstraintLayout panelDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelDetail == null) {
        break missingId;
      }

      id = R.id.panel_sigvts_social;
      LinearLayout panelSigvtsSocial = ViewBindings.findChildViewById(rootView, id);
      if (panelSigvtsSocial == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLogin;
      RelativeLayout relativeLogin = ViewBindings.findChildViewById(rootView, id);
      if (relativeLogin == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_change_server;
      TextView tvChangeServer = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeServer == null) {
        break missingId;
      }

      id = R.id.tv_connected_to;
      TextView tvConnectedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedTo == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_e_mail;
      AppCompatTextView tvEMail = ViewBindings.findChildViewById(rootView, id);
      if (tvEMail == null) {
        break missingId;
      }

      id = R.id.tv_enquiry_label;
      TextView tvEnquiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEnquiryLabel == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_website;
      AppCompatTextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // Kept as a plain View, so any widget class carrying this id is accepted.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast again and passed as
      // rootView, next to imgLogin, which is the same object.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, btnImei, btnLogin, btnReset,
          cardView, checkboxRemember, edPassword, edUsername, imgFacebookLogo, imgLogin, imgLogo,
          imgTwitterLogo, imgYoutubeLogo, layLoginActivity, layNaviconInfo, linearLayout3,
          loginContainer, panelCheck, panelDetail, panelSigvtsSocial, relativeLayout, relativeLogin,
          tvAppName, tvChangeServer, tvConnectedTo, tvContact, tvEMail, tvEnquiryLabel,
          tvForgotPassword, tvLabel1, tvLabel2, tvSupport, tvTitle, tvWebsite, viewLine);
    }
    // getResourceName gives the full package:type/entry name of the id left in id, for example one
    // ending in id/edPassword when the password field was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with the resource name appended; no
    // binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
