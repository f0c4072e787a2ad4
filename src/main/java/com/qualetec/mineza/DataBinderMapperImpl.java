/*
 * Turns a layout resource id and the root view inflated from it into a data binding object.
 * getDataBinder maps the id through layoutIds to a compact local index from 1 to 146, uses (index
 * - 1) / 50 to pick one of three block methods, and builds the binding class listed for that index
 * once the root view's tag equals the expected "layout/<name>_0" string. getLayoutId does the
 * reverse, turning such a tag back into a resource id through a table that is built lazily by
 * reflection over app.R.layout, and convertBrIdToString names app.BR property ids in the same way.
 * All lookup state is static and filled in class initializers, so instances carry no state of
 * their own.
 */
package com.qualetec.mineza;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.BR;
import app.R;

import app.databinding.AppBarBinding;
import app.databinding.AppBarBinding2;
import app.databinding.AppBarTabsBinding;
import app.databinding.AppBarTabsBinding2;
import app.databinding.AssignmentProgressBinding2;
import app.databinding.AssignmentTabsBinding;
import app.databinding.AttendanceStatusItemBinding;
import app.databinding.ChipBinding;
import app.databinding.ChipGroupBinding;
import app.databinding.ClazzAssignmentBinding;
import app.databinding.ClazzAssignmentBindingImpl;
import app.databinding.ClazzAssignmentEditBinding;
import app.databinding.ClazzAssignmentItemBindingImpl;
import app.databinding.ClazzDetailBinding;
import app.databinding.ClazzEditFragmentBinding;
import app.databinding.ClazzEnrolmentBinding;
import app.databinding.ClazzEnrolmentItemBinding;
import app.databinding.ClazzItemBindingImpl;
import app.databinding.ClazzListItemBinding2;
import app.databinding.ClazzLogEditBindingImpl;
import app.databinding.ClazzLogItemBinding2;
import app.databinding.ClickableIconBinding;
import app.databinding.ClickableItemBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.CollapsingToolbarFragmentBinding;
import app.databinding.ContentAttemptSummaryBinding;
import app.databinding.ContentDrawerBinding;
import app.databinding.ContentEntryEditBinding2;
import app.databinding.ContentEntryItemBinding6;
import app.databinding.ContentEntryListItemBinding;
import app.databinding.ContentEntryListItemBinding2;
import app.databinding.ContentEntryTabsBinding;
import app.databinding.ContentEntryTitleBinding;
import app.databinding.ContentRelatedLanguageBindingImpl;
import app.databinding.CustomFieldBinding2;
import app.databinding.CustomFieldEditBinding;
import app.databinding.CustomFieldItemBinding2;
import app.databinding.CustomFieldValueItemBinding2;
import app.databinding.CustomFieldValueItemBinding3;
import app.databinding.DateRangeEditBinding;
import app.databinding.DownloadProgressBinding2;
import app.databinding.EditTextBindingImpl;
import app.databinding.EnrolmentItemBinding2;
import app.databinding.ErrorReportBinding;
import app.databinding.FragmentClazzDetailBinding;
import app.databinding.FragmentClazzEnrolmentBinding;
import app.databinding.FragmentClazzLogEditAttendanceBinding;
import app.databinding.FragmentClazzLogListAttendanceChartheaderBinding;
import app.databinding.FragmentContentEntry2DetailBinding;
import app.databinding.FragmentContententryTabsBinding;
import app.databinding.FragmentHolidayEditBinding;
import app.databinding.FragmentHolidaycalendarEditBinding;
import app.databinding.FragmentInviteViaLinkBinding;
import app.databinding.FragmentJoinWithCodeBinding;
import app.databinding.FragmentLogin2Binding;
import app.databinding.FragmentParentalConsentManagementBinding;
import app.databinding.FragmentPersonDetailBinding;
import app.databinding.FragmentRedirectBinding;
import app.databinding.FragmentRegisterAgeRedirectBinding;
import app.databinding.FragmentReportDetailBinding;
import app.databinding.FragmentSchoolOverviewBinding;
import app.databinding.FragmentSiteEditBinding;
import app.databinding.FragmentSiteEnterLinkBinding;
import app.databinding.FragmentSiteTermsEditBinding;
import app.databinding.HolidayCalendarItemBinding2;
import app.databinding.HolidayCalendarListItemBinding;
import app.databinding.HolidayItemBinding;
import app.databinding.IconRowBinding;
import app.databinding.ItemBitmaskBinding;
import app.databinding.ItemBottomSheetOptionBinding;
import app.databinding.ItemClazzAssignmentDetailStudentProgressBinding;
import app.databinding.ItemClazzLogEditAttendanceMarkallBinding;
import app.databinding.ItemClazzlogeditClazzlogviewpagerBinding;
import app.databinding.ItemCommetsListBinding;
import app.databinding.ItemCreatenewContainerBinding;
import app.databinding.ItemPresenterFieldRowEditPictureBinding;
import app.databinding.LanguageBinding;
import app.databinding.LanguageItemBinding2;
import app.databinding.LearnerGroupMemberBinding;
import app.databinding.LeavingReasonEditBinding;
import app.databinding.LeavingReasonItemBinding;
import app.databinding.MainActivityBinding2;
import app.databinding.PersonAttemptsListItemBinding;
import app.databinding.PersonDetailBinding;
import app.databinding.PersonDetailBinding2;
import app.databinding.PersonDetailBinding3;
import app.databinding.PersonDetailBindingImpl;
import app.databinding.PersonDetailEnrolmentBindingImpl;
import app.databinding.PersonEditBinding2;
import app.databinding.PersonEditBinding3;
import app.databinding.PersonEditBindingImpl;
import app.databinding.PersonEnrolmentBinding2;
import app.databinding.PersonGroupItemBinding2;
import app.databinding.PersonItemBinding2;
import app.databinding.PersonListItemBinding;
import app.databinding.PersonNameBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerItemBinding3;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerListItemBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.ReportDetailBinding;
import app.databinding.ReportEditBindingImpl;
import app.databinding.ReportEditorBinding;
import app.databinding.ReportFilterBindingImpl;
import app.databinding.ReportFilterEditBinding;
import app.databinding.ReportFilterItemBinding2;
import app.databinding.ReportFilterItemBinding3;
import app.databinding.ReportItemBinding;
import app.databinding.ReportItemBinding2;
import app.databinding.ReportSeriesListBindingImpl;
import app.databinding.ScheduleBinding2;
import app.databinding.ScheduleDetailBinding;
import app.databinding.ScheduleEditBinding2;
import app.databinding.SchoolDetailBinding2;
import app.databinding.SchoolEditBinding;
import app.databinding.SchoolLocationItemBinding;
import app.databinding.SchoolMemberItemBinding2;
import app.databinding.SchoolMemberListItemBinding;
import app.databinding.ScopedGrantItemBinding2;
import app.databinding.ScopedGrantItemBinding3;
import app.databinding.ScopedGrantListBindingImpl;
import app.databinding.ScoreProgressBinding;
import app.databinding.SessionItemBinding;
import app.databinding.SettingsPanelBinding;
import app.databinding.SimpleClickItemBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.SiteDetailBinding;
import app.databinding.SiteTermsBindingImpl;
import app.databinding.SiteTermsItemBinding;
import app.databinding.SiteTermsItemBinding2;
import app.databinding.StatementItemBindingImpl;
import app.databinding.StatementListItemBinding;
import app.databinding.TextItemBinding;
import app.databinding.TimeZoneItemBinding2;
import app.databinding.TimeZoneTextBinding;
import app.databinding.ToggleItemBinding;
import app.databinding.UidLabelItemBinding2;
import app.databinding.VerbDisplayItemBinding2;
import app.databinding.VideoContentBinding;
import app.databinding.WebContentBinding;
import app.databinding.WebViewBinding2;
import app.databinding.WebViewBinding4;
import app.databinding.WebViewBinding6;

/**
 * Holds no instance fields: every method reads only the static tables, so any number of instances
 * behave the same. Lookups go from resource id to local index (layoutIds), from local index to
 * binding constructor (the three switch methods), and from tag string back to resource id
 * (InnerLayoutIdLookup). The index is also encoded in the block arithmetic of getDataBinder, so
 * these pieces must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to a local index from 1 to 146
  private static final SparseIntArray layoutIds = new SparseIntArray(146);

  static {
    // Indexes start at 1 and run without gaps, in ascending order of layout name. Index 0 is never
    // assigned, because layoutIds.get returns 0 for an id with no entry and getDataBinder treats 0
    // as "not mapped". To add a layout, put it here with an unused index, add a case for that
    // index in the block method that (index - 1) / 50 selects, and add a new block to the switch
    // once the index passes 150. If the same resource id were put twice, the later put would
    // replace the earlier index.
    layoutIds.put(R.layout.activity_epub_content, 1);
    layoutIds.put(R.layout.activity_listfragment_holder, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.appbar_material_collapsing, 4);
    layoutIds.put(R.layout.appbar_material_tabs_fixed, 5);
    layoutIds.put(R.layout.appbar_material_tabs_scrollable, 6);
    layoutIds.put(R.layout.appbar_material_with_progress, 7);
    // From here to index 62 the entries are fragment layouts; they are numbered in the same run as
    // the activity and app bar layouts above, so a block boundary does not mark a change of kind.
    // For example, index 50 (fragment_school_edit) is handled by the first block method, while 51
    // (fragment_school_overview) moves to the second.
    layoutIds.put(R.layout.fragment_account_list, 8);
    layoutIds.put(R.layout.fragment_bitmask_edit, 9);
    layoutIds.put(R.layout.fragment_clazz_assignment_detail, 10);
    layoutIds.put(R.layout.fragment_clazz_assignment_detail_overview, 11);
    layoutIds.put(R.layout.fragment_clazz_assignment_edit, 12);
    layoutIds.put(R.layout.fragment_clazz_detail, 13);
    layoutIds.put(R.layout.fragment_clazz_detail_overview, 14);
    layoutIds.put(R.layout.fragment_clazz_edit, 15);
    layoutIds.put(R.layout.fragment_clazz_enrolment, 16);
    layoutIds.put(R.layout.fragment_clazz_log_edit, 17);
    layoutIds.put(R.layout.fragment_clazz_log_edit_attendance, 18);
    layoutIds.put(R.layout.fragment_clazz_log_list_attendance_chartheader, 19);
    layoutIds.put(R.layout.fragment_content_entry2_detail, 20);
    layoutIds.put(R.layout.fragment_content_entry_add_options, 21);
    layoutIds.put(R.layout.fragment_content_entry_detail_viewpager, 22);
    layoutIds.put(R.layout.fragment_content_entry_edit2, 23);
    layoutIds.put(R.layout.fragment_contententry_tabs, 24);
    layoutIds.put(R.layout.fragment_date_range, 25);
    layoutIds.put(R.layout.fragment_entry_import_link, 26);
    layoutIds.put(R.layout.fragment_error_report, 27);
    layoutIds.put(R.layout.fragment_har_content, 28);
    layoutIds.put(R.layout.fragment_holiday_edit, 29);
    layoutIds.put(R.layout.fragment_holidaycalendar_edit, 30);
    layoutIds.put(R.layout.fragment_holidaycalendar_list, 31);
    layoutIds.put(R.layout.fragment_invite_via_link, 32);
    layoutIds.put(R.layout.fragment_join_with_code, 33);
    layoutIds.put(R.layout.fragment_language_edit, 34);
    layoutIds.put(R.layout.fragment_leaving_reason_edit, 35);
    layoutIds.put(R.layout.fragment_list, 36);
    layoutIds.put(R.layout.fragment_login2, 37);
    layoutIds.put(R.layout.fragment_parental_consent_management, 38);
    layoutIds.put(R.layout.fragment_person_account_edit, 39);
    layoutIds.put(R.layout.fragment_person_detail, 40);
    layoutIds.put(R.layout.fragment_person_edit, 41);
    layoutIds.put(R.layout.fragment_redirect, 42);
    layoutIds.put(R.layout.fragment_register_age_redirect, 43);
    layoutIds.put(R.layout.fragment_register_minor_wait_for_parent, 44);
    layoutIds.put(R.layout.fragment_report_detail, 45);
    layoutIds.put(R.layout.fragment_report_edit, 46);
    layoutIds.put(R.layout.fragment_report_filter_edit, 47);
    layoutIds.put(R.layout.fragment_schedule_edit, 48);
    layoutIds.put(R.layout.fragment_school_detail, 49);
    layoutIds.put(R.layout.fragment_school_edit, 50);
    layoutIds.put(R.layout.fragment_school_overview, 51);
    layoutIds.put(R.layout.fragment_scoped_grant_edit, 52);
    layoutIds.put(R.layout.fragment_settings, 53);
    layoutIds.put(R.layout.fragment_site_detail, 54);
    layoutIds.put(R.layout.fragment_site_edit, 55);
    layoutIds.put(R.layout.fragment_site_enter_link, 56);
    layoutIds.put(R.layout.fragment_site_terms_detail, 57);
    layoutIds.put(R.layout.fragment_site_terms_edit, 58);
    layoutIds.put(R.layout.fragment_sort_option_list, 59);
    layoutIds.put(R.layout.fragment_video_content, 60);
    layoutIds.put(R.layout.fragment_web_chunk, 61);
    layoutIds.put(R.layout.fragment_xapi_package_content, 62);
    // Item layouts begin at index 63 and run to 145. Because indexes follow name order, item
    // layouts fall in both the second block (63 to 100) and the third block (101 to 146). Which
    // method holds a layout's case therefore depends on its index, not on its kind.
    layoutIds.put(R.layout.item_account_about, 63);
    layoutIds.put(R.layout.item_account_list, 64);
    layoutIds.put(R.layout.item_accountlist_intentmessage, 65);
    layoutIds.put(R.layout.item_assignment_list, 66);
    layoutIds.put(R.layout.item_assignment_progress_summary_detail, 67);
    layoutIds.put(R.layout.item_bitmask, 68);
    layoutIds.put(R.layout.item_bottom_sheet_option, 69);
    layoutIds.put(R.layout.item_clazz_assignment_detail, 70);
    layoutIds.put(R.layout.item_clazz_assignment_detail_student_progress, 71);
    layoutIds.put(R.layout.item_clazz_assignment_detail_student_progress_overview_list, 72);
    layoutIds.put(R.layout.item_clazz_assignment_score_detail, 73);
    layoutIds.put(R.layout.item_clazz_enrolment_list, 74);
    layoutIds.put(R.layout.item_clazz_enrolment_person_header_list, 75);
    layoutIds.put(R.layout.item_clazz_enrolment_with_clazz_detail, 76);
    layoutIds.put(R.layout.item_clazz_enrolment_with_clazz_edit, 77);
    layoutIds.put(R.layout.item_clazz_list, 78);
    layoutIds.put(R.layout.item_clazz_log_attendance_list, 79);
    layoutIds.put(R.layout.item_clazz_log_attendance_record_edit, 80);
    layoutIds.put(R.layout.item_clazz_log_edit_attendance_dateheader, 81);
    layoutIds.put(R.layout.item_clazz_log_edit_attendance_markall, 82);
    layoutIds.put(R.layout.item_clazz_simple_detail, 83);
    layoutIds.put(R.layout.item_clazzlogedit_clazzlogviewpager, 84);
    layoutIds.put(R.layout.item_clazzmember_list_item, 85);
    layoutIds.put(R.layout.item_clazzmember_pending_list_item, 86);
    layoutIds.put(R.layout.item_comment_new, 87);
    layoutIds.put(R.layout.item_comment_new_send, 88);
    layoutIds.put(R.layout.item_commets_list, 89);
    layoutIds.put(R.layout.item_content_entry_basic_title_list, 90);
    layoutIds.put(R.layout.item_content_entry_detail_attempt, 91);
    layoutIds.put(R.layout.item_content_entry_list, 92);
    layoutIds.put(R.layout.item_content_entry_simple_list, 93);
    layoutIds.put(R.layout.item_content_job_item_progress, 94);
    layoutIds.put(R.layout.item_content_with_attempt, 95);
    layoutIds.put(R.layout.item_createnew, 96);
    layoutIds.put(R.layout.item_createnew_container, 97);
    layoutIds.put(R.layout.item_entry_translation, 98);
    layoutIds.put(R.layout.item_epubcontent_view, 99);
    layoutIds.put(R.layout.item_filter_chip, 100);
    layoutIds.put(R.layout.item_filter_chips, 101);
    layoutIds.put(R.layout.item_holiday, 102);
    layoutIds.put(R.layout.item_holiday_calendar, 103);
    layoutIds.put(R.layout.item_holidaycalendar_list_item, 104);
    layoutIds.put(R.layout.item_invite_with_link, 105);
    layoutIds.put(R.layout.item_language_list, 106);
    layoutIds.put(R.layout.item_learner_group_member_list, 107);
    layoutIds.put(R.layout.item_leaving_reason_list, 108);
    layoutIds.put(R.layout.item_list_status, 109);
    layoutIds.put(R.layout.item_person_list_item, 110);
    layoutIds.put(R.layout.item_person_report_edit, 111);
    layoutIds.put(R.layout.item_person_sessions_list, 112);
    layoutIds.put(R.layout.item_persongroup_list_item, 113);
    layoutIds.put(R.layout.item_presenter_field_row_edit_drop_down, 114);
    layoutIds.put(R.layout.item_presenter_field_row_edit_picture, 115);
    layoutIds.put(R.layout.item_presenter_field_row_edit_text, 116);
    layoutIds.put(R.layout.item_presenter_field_row_view_dropdown, 117);
    layoutIds.put(R.layout.item_presenter_field_row_view_image, 118);
    layoutIds.put(R.layout.item_presenter_field_row_view_text, 119);
    layoutIds.put(R.layout.item_report_chart_header, 120);
    layoutIds.put(R.layout.item_report_edit_filter, 121);
    layoutIds.put(R.layout.item_report_edit_series, 122);
    layoutIds.put(R.layout.item_report_list, 123);
    layoutIds.put(R.layout.item_report_statement_list, 124);
    layoutIds.put(R.layout.item_report_template_list, 125);
    layoutIds.put(R.layout.item_schedule, 126);
    layoutIds.put(R.layout.item_schedule_simple, 127);
    layoutIds.put(R.layout.item_school_list_item, 128);
    layoutIds.put(R.layout.item_schoolmember_list_item, 129);
    layoutIds.put(R.layout.item_schoolmember_pending_list_item, 130);
    layoutIds.put(R.layout.item_scoped_grant_edit, 131);
    layoutIds.put(R.layout.item_scoped_grant_one_to_many_list, 132);
    layoutIds.put(R.layout.item_simple_content_entry_list, 133);
    layoutIds.put(R.layout.item_simple_heading, 134);
    layoutIds.put(R.layout.item_simpleperson, 135);
    layoutIds.put(R.layout.item_site, 136);
    layoutIds.put(R.layout.item_site_terms, 137);
    layoutIds.put(R.layout.item_site_terms_edit, 138);
    layoutIds.put(R.layout.item_sort_header_option, 139);
    layoutIds.put(R.layout.item_sort_option, 140);
    layoutIds.put(R.layout.item_statement_session_detail_list, 141);
    layoutIds.put(R.layout.item_time_zone, 142);
    layoutIds.put(R.layout.item_uidlabel_filter_list, 143);
    layoutIds.put(R.layout.item_verb_entity_list, 144);
    layoutIds.put(R.layout.item_verb_report_edit, 145);
    // 146 is the highest index. The same figure is the initial capacity of layoutIds and of
    // InnerLayoutIdLookup.sKeys, and the case count of the last block method. The capacities are
    // only sizing hints, so a larger table still works, but the switch blocks and cases must grow
    // with any new index.
    layoutIds.put(R.layout.view_download_progress, 146);
  }

  /**
   * Returns null when layoutId is not in layoutIds. For a mapped layout it throws RuntimeException
   * when the root view has no tag and IllegalArgumentException when the tag is not the one
   * expected for that layout. Otherwise it returns a newly constructed binding built from
   * component and view. Each call creates a fresh object; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and no layout was given index 0. That makes 0
    // the single "unknown layout" value tested on the next line.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Block methods compare it against a string constant, so
      // it may be any object; only null is rejected before dispatch.
      final Object tag = view.getTag();
      if(tag == null) {
        // This check runs only for mapped layouts. A tagless view from an unmapped layout takes
        // the null return below instead of this exception.
        throw new RuntimeException("view must have a tag");
      }
      // Local indexes are handled in blocks of 50
      switch((localizedLayoutId - 1) / 50) {
        // Integer division groups indexes in fifties: index 1 gives (1 - 1) / 50 = 0 and index 50
        // gives 49 / 50 = 0, so 1 to 50 come here. Index 51 gives 50 / 50 = 1 and goes to the next
        // block.
        case 0:  {
          return bindingForIds1To50(component, view, localizedLayoutId, tag);
        }

        // Indexes 51 to 100 give 1 here. For example, 100 (item_filter_chip) gives 99 / 50 = 1,
        // while 101 gives 100 / 50 = 2.
        case 1:  {
          return bindingForIds51To100(component, view, localizedLayoutId, tag);
        }

        // Indexes 101 to 150 would give 2, but only 101 to 146 are assigned. For example, 146
        // (view_download_progress) gives 145 / 50 = 2 and reaches the last case of
        // bindingForIds101To146.
        case 2:  {
          return bindingForIds101To146(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is not mapped. A block value other than 0, 1 or 2 would also fall
    // through to here, but indexes 1 to 146 never produce one.
    return null;
  }

  /**
   * Handles local indexes 1 to 50. Each case accepts exactly one tag string, made of "layout/",
   * the layout file name and "_0". A match returns a new binding of the class listed for that
   * layout; a mismatch throws IllegalArgumentException naming the layout and the received tag. The
   * binding class names do not always echo the layout name, so the case, not the name, decides
   * which class a layout gets.
   */
  private final ViewDataBinding bindingForIds1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 1 is activity_epub_content. The pattern here repeats for every case below: the
      // string literal is the receiver of equals, so a tag that is not a String compares false and
      // ends in the exception instead of a cast error.
      case 1: {
        if ("layout/activity_epub_content_0".equals(tag)) {
          return new ContentDrawerBinding(component, view);
        }
        // The message appends the tag through string concatenation, which uses its toString. A
        // wrong tag, such as one from a different layout's root, therefore shows up in the error
        // text.
        throw new IllegalArgumentException("The tag for activity_epub_content is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_listfragment_holder_0".equals(tag)) {
          return new CollapsingToolbarFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_listfragment_holder is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/appbar_material_collapsing_0".equals(tag)) {
          return new AppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_material_collapsing is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/appbar_material_tabs_fixed_0".equals(tag)) {
          return new AppBarTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_material_tabs_fixed is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/appbar_material_tabs_scrollable_0".equals(tag)) {
          return new AppBarTabsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_material_tabs_scrollable is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/appbar_material_with_progress_0".equals(tag)) {
          return new AppBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar_material_with_progress is invalid. Received: " + tag);
      }
      // Index 8, fragment_account_list, uses RecyclerItemBinding, and index 9 uses
      // RecyclerItemBinding3. Several layouts in these tables share similar binding names, so the
      // exact class must be read from each case.
      case 8: {
        if ("layout/fragment_account_list_0".equals(tag)) {
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_list is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/fragment_bitmask_edit_0".equals(tag)) {
          return new RecyclerItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bitmask_edit is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/fragment_clazz_assignment_detail_0".equals(tag)) {
          return new AssignmentTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_assignment_detail is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/fragment_clazz_assignment_detail_overview_0".equals(tag)) {
          return new RecyclerListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_assignment_detail_overview is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/fragment_clazz_assignment_edit_0".equals(tag)) {
          return new ClazzAssignmentEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_assignment_edit is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/fragment_clazz_detail_0".equals(tag)) {
          return new FragmentClazzDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_detail is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/fragment_clazz_detail_overview_0".equals(tag)) {
          return new ClazzDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_detail_overview is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/fragment_clazz_edit_0".equals(tag)) {
          return new ClazzEditFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_edit is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/fragment_clazz_enrolment_0".equals(tag)) {
          return new FragmentClazzEnrolmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_enrolment is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_clazz_log_edit_0".equals(tag)) {
          return new ClazzLogEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_log_edit is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/fragment_clazz_log_edit_attendance_0".equals(tag)) {
          return new FragmentClazzLogEditAttendanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_log_edit_attendance is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_clazz_log_list_attendance_chartheader_0".equals(tag)) {
          return new FragmentClazzLogListAttendanceChartheaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clazz_log_list_attendance_chartheader is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_content_entry2_detail_0".equals(tag)) {
          return new FragmentContentEntry2DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_entry2_detail is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_content_entry_add_options_0".equals(tag)) {
          return new IconRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_entry_add_options is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/fragment_content_entry_detail_viewpager_0".equals(tag)) {
          return new ContentEntryTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_entry_detail_viewpager is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/fragment_content_entry_edit2_0".equals(tag)) {
          return new ContentEntryEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_entry_edit2 is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_contententry_tabs_0".equals(tag)) {
          return new FragmentContententryTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contententry_tabs is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_date_range_0".equals(tag)) {
          return new DateRangeEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_range is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_entry_import_link_0".equals(tag)) {
          return new EditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entry_import_link is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_error_report_0".equals(tag)) {
          return new ErrorReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_error_report is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_har_content_0".equals(tag)) {
          return new WebViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_har_content is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_holiday_edit_0".equals(tag)) {
          return new FragmentHolidayEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holiday_edit is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_holidaycalendar_edit_0".equals(tag)) {
          return new FragmentHolidaycalendarEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holidaycalendar_edit is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_holidaycalendar_list_0".equals(tag)) {
          return new RecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_holidaycalendar_list is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_invite_via_link_0".equals(tag)) {
          return new FragmentInviteViaLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_via_link is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/fragment_join_with_code_0".equals(tag)) {
          return new FragmentJoinWithCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join_with_code is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_language_edit_0".equals(tag)) {
          return new LanguageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language_edit is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/fragment_leaving_reason_edit_0".equals(tag)) {
          return new LeavingReasonEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leaving_reason_edit is invalid. Received: " + tag);
      }
      // fragment_list at index 36 is one of the generic list layouts. Its tag must still be
      // exactly "layout/fragment_list_0"; a similarly named tag such as one ending in "_1" fails.
      case 36: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_login2_0".equals(tag)) {
          return new FragmentLogin2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login2 is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_parental_consent_management_0".equals(tag)) {
          return new FragmentParentalConsentManagementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parental_consent_management is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_person_account_edit_0".equals(tag)) {
          return new PersonEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_account_edit is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_person_detail_0".equals(tag)) {
          return new FragmentPersonDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_detail is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_person_edit_0".equals(tag)) {
          return new PersonEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_edit is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_redirect_0".equals(tag)) {
          return new FragmentRedirectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redirect is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_register_age_redirect_0".equals(tag)) {
          return new FragmentRegisterAgeRedirectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_age_redirect is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_register_minor_wait_for_parent_0".equals(tag)) {
          return new PersonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_minor_wait_for_parent is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_report_detail_0".equals(tag)) {
          return new FragmentReportDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_detail is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_report_edit_0".equals(tag)) {
          return new ReportEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_edit is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_report_filter_edit_0".equals(tag)) {
          return new ReportFilterEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_filter_edit is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_schedule_edit_0".equals(tag)) {
          return new ScheduleEditBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_edit is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_school_detail_0".equals(tag)) {
          return new SchoolDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_detail is invalid. Received: " + tag);
      }
      // Index 50 is the last case of this block. It comes here because (50 - 1) / 50 = 0; a new
      // index 51 placed in this switch would never be reached, because the dispatcher sends 51 to
      // the next method.
      case 50: {
        if ("layout/fragment_school_edit_0".equals(tag)) {
          return new SchoolEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_edit is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 1 to 50. getDataBinder never passes one here, since it
    // derives the block from the same index.
    return null;
  }

  /**
   * Same contract as the first block method, but for local indexes 51 to 100. It covers the last
   * fragment layouts and the first item layouts, and it is chosen when (index - 1) / 50 equals 1.
   */
  private final ViewDataBinding bindingForIds51To100(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51 is the first case here, since (51 - 1) / 50 = 1. It pairs with index 50 at the
      // end of the previous block to show where the boundary falls.
      case 51: {
        if ("layout/fragment_school_overview_0".equals(tag)) {
          return new FragmentSchoolOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_overview is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_scoped_grant_edit_0".equals(tag)) {
          return new ScopedGrantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scoped_grant_edit is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new SettingsPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_site_detail_0".equals(tag)) {
          return new PersonListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_detail is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_site_edit_0".equals(tag)) {
          return new FragmentSiteEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_edit is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_site_enter_link_0".equals(tag)) {
          return new FragmentSiteEnterLinkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_enter_link is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_site_terms_detail_0".equals(tag)) {
          return new SiteTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_terms_detail is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_site_terms_edit_0".equals(tag)) {
          return new FragmentSiteTermsEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_site_terms_edit is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_sort_option_list_0".equals(tag)) {
          return new ReportSeriesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort_option_list is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_video_content_0".equals(tag)) {
          return new VideoContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_content is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_web_chunk_0".equals(tag)) {
          return new WebViewBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_chunk is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_xapi_package_content_0".equals(tag)) {
          return new WebContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xapi_package_content is invalid. Received: " + tag);
      }
      // Index 63, item_account_about, is the first item layout. From here the layouts are list or
      // row items rather than fragments, though dispatch and tag checking are unchanged.
      case 63: {
        if ("layout/item_account_about_0".equals(tag)) {
          return new ClickableTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_about is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/item_account_list_0".equals(tag)) {
          return new PersonDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_list is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/item_accountlist_intentmessage_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accountlist_intentmessage is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/item_assignment_list_0".equals(tag)) {
          return new ClazzAssignmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignment_list is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/item_assignment_progress_summary_detail_0".equals(tag)) {
          return new AssignmentProgressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assignment_progress_summary_detail is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/item_bitmask_0".equals(tag)) {
          return new ItemBitmaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bitmask is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/item_bottom_sheet_option_0".equals(tag)) {
          return new ItemBottomSheetOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_option is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/item_clazz_assignment_detail_0".equals(tag)) {
          return new ClazzAssignmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_assignment_detail is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/item_clazz_assignment_detail_student_progress_0".equals(tag)) {
          return new ItemClazzAssignmentDetailStudentProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_assignment_detail_student_progress is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/item_clazz_assignment_detail_student_progress_overview_list_0".equals(tag)) {
          return new ClazzAssignmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_assignment_detail_student_progress_overview_list is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/item_clazz_assignment_score_detail_0".equals(tag)) {
          return new ScoreProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_assignment_score_detail is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/item_clazz_enrolment_list_0".equals(tag)) {
          return new ClazzEnrolmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_enrolment_list is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/item_clazz_enrolment_person_header_list_0".equals(tag)) {
          return new PersonDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_enrolment_person_header_list is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/item_clazz_enrolment_with_clazz_detail_0".equals(tag)) {
          return new EnrolmentItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_enrolment_with_clazz_detail is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/item_clazz_enrolment_with_clazz_edit_0".equals(tag)) {
          return new ClazzEnrolmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_enrolment_with_clazz_edit is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/item_clazz_list_0".equals(tag)) {
          return new ClazzListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_list is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/item_clazz_log_attendance_list_0".equals(tag)) {
          return new ClazzLogItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_log_attendance_list is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/item_clazz_log_attendance_record_edit_0".equals(tag)) {
          return new AttendanceStatusItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_log_attendance_record_edit is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/item_clazz_log_edit_attendance_dateheader_0".equals(tag)) {
          return new TimeZoneTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_log_edit_attendance_dateheader is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_clazz_log_edit_attendance_markall_0".equals(tag)) {
          return new ItemClazzLogEditAttendanceMarkallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_log_edit_attendance_markall is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/item_clazz_simple_detail_0".equals(tag)) {
          return new ClazzItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazz_simple_detail is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_clazzlogedit_clazzlogviewpager_0".equals(tag)) {
          return new ItemClazzlogeditClazzlogviewpagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzlogedit_clazzlogviewpager is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/item_clazzmember_list_item_0".equals(tag)) {
          return new PersonDetailEnrolmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzmember_list_item is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/item_clazzmember_pending_list_item_0".equals(tag)) {
          return new PersonEnrolmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clazzmember_pending_list_item is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/item_comment_new_0".equals(tag)) {
          return new PersonDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_new is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/item_comment_new_send_0".equals(tag)) {
          return new PersonEditBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_new_send is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/item_commets_list_0".equals(tag)) {
          return new ItemCommetsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_commets_list is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/item_content_entry_basic_title_list_0".equals(tag)) {
          return new ContentEntryItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_entry_basic_title_list is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/item_content_entry_detail_attempt_0".equals(tag)) {
          return new PersonAttemptsListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_entry_detail_attempt is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/item_content_entry_list_0".equals(tag)) {
          return new ContentEntryListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_entry_list is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/item_content_entry_simple_list_0".equals(tag)) {
          return new ContentEntryListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_entry_simple_list is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/item_content_job_item_progress_0".equals(tag)) {
          return new DownloadProgressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_job_item_progress is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/item_content_with_attempt_0".equals(tag)) {
          return new ContentAttemptSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_with_attempt is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/item_createnew_0".equals(tag)) {
          return new ClickableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_createnew is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/item_createnew_container_0".equals(tag)) {
          return new ItemCreatenewContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_createnew_container is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/item_entry_translation_0".equals(tag)) {
          return new ContentRelatedLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_entry_translation is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/item_epubcontent_view_0".equals(tag)) {
          return new WebViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_epubcontent_view is invalid. Received: " + tag);
      }
      // Index 100 closes this block, since (100 - 1) / 50 = 1. The very next layout,
      // item_filter_chips at 101, is served by bindingForIds101To146.
      case 100: {
        if ("layout/item_filter_chip_0".equals(tag)) {
          return new ChipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_chip is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51 to 100, which the dispatcher does not pass here.
    return null;
  }

  /**
   * Same contract again for local indexes 101 to 146, chosen when (index - 1) / 50 equals 2.
   * Indexes 147 to 150 would also arrive here, but none exist, so they would fall through to the
   * null return.
   */
  private final ViewDataBinding bindingForIds101To146(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 101 opens this block because (101 - 1) / 50 = 2. Its tag must be
      // "layout/item_filter_chips_0"; the tag of item_filter_chip at index 100 is a different
      // string and would be rejected here.
      case 101: {
        if ("layout/item_filter_chips_0".equals(tag)) {
          return new ChipGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_chips is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/item_holiday_0".equals(tag)) {
          return new HolidayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/item_holiday_calendar_0".equals(tag)) {
          return new HolidayCalendarItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holiday_calendar is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/item_holidaycalendar_list_item_0".equals(tag)) {
          return new HolidayCalendarListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_holidaycalendar_list_item is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/item_invite_with_link_0".equals(tag)) {
          return new SimpleClickItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_with_link is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_language_list_0".equals(tag)) {
          return new LanguageItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_list is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/item_learner_group_member_list_0".equals(tag)) {
          return new LearnerGroupMemberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learner_group_member_list is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/item_leaving_reason_list_0".equals(tag)) {
          return new LeavingReasonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaving_reason_list is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/item_list_status_0".equals(tag)) {
          return new ProgressCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_status is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/item_person_list_item_0".equals(tag)) {
          return new PersonItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_list_item is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/item_person_report_edit_0".equals(tag)) {
          return new ReportFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_report_edit is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_person_sessions_list_0".equals(tag)) {
          return new SessionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_person_sessions_list is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/item_persongroup_list_item_0".equals(tag)) {
          return new PersonGroupItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_persongroup_list_item is invalid. Received: " + tag);
      }
      // Indexes 114 to 119 are the item_presenter_field_row layouts. Each has its own case and its
      // own tag, even though several of their binding names look alike.
      case 114: {
        if ("layout/item_presenter_field_row_edit_drop_down_0".equals(tag)) {
          return new CustomFieldBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_edit_drop_down is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/item_presenter_field_row_edit_picture_0".equals(tag)) {
          return new ItemPresenterFieldRowEditPictureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_edit_picture is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_presenter_field_row_edit_text_0".equals(tag)) {
          return new CustomFieldEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_edit_text is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_presenter_field_row_view_dropdown_0".equals(tag)) {
          return new CustomFieldItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_view_dropdown is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_presenter_field_row_view_image_0".equals(tag)) {
          return new CustomFieldValueItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_view_image is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_presenter_field_row_view_text_0".equals(tag)) {
          return new CustomFieldValueItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_presenter_field_row_view_text is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_report_chart_header_0".equals(tag)) {
          return new ReportDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_chart_header is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_report_edit_filter_0".equals(tag)) {
          return new ReportFilterItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_edit_filter is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_report_edit_series_0".equals(tag)) {
          return new ReportEditorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_edit_series is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_report_list_0".equals(tag)) {
          return new ReportItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_list is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_report_statement_list_0".equals(tag)) {
          return new StatementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_statement_list is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_report_template_list_0".equals(tag)) {
          return new ReportItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_template_list is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_schedule_0".equals(tag)) {
          return new ScheduleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_schedule_simple_0".equals(tag)) {
          return new ScheduleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_simple is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_school_list_item_0".equals(tag)) {
          return new SchoolLocationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_list_item is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_schoolmember_list_item_0".equals(tag)) {
          return new SchoolMemberItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schoolmember_list_item is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_schoolmember_pending_list_item_0".equals(tag)) {
          return new SchoolMemberListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schoolmember_pending_list_item is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_scoped_grant_edit_0".equals(tag)) {
          return new ScopedGrantItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scoped_grant_edit is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_scoped_grant_one_to_many_list_0".equals(tag)) {
          return new ScopedGrantItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scoped_grant_one_to_many_list is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_simple_content_entry_list_0".equals(tag)) {
          return new ContentEntryTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_content_entry_list is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_simple_heading_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_heading is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_simpleperson_0".equals(tag)) {
          return new PersonNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simpleperson is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_site_0".equals(tag)) {
          return new SiteDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_site is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_site_terms_0".equals(tag)) {
          return new SiteTermsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_site_terms is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_site_terms_edit_0".equals(tag)) {
          return new SiteTermsItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_site_terms_edit is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_sort_header_option_0".equals(tag)) {
          return new ClickableIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_header_option is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_sort_option_0".equals(tag)) {
          return new ToggleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_option is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_statement_session_detail_list_0".equals(tag)) {
          return new StatementListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statement_session_detail_list is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_time_zone_0".equals(tag)) {
          return new TimeZoneItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time_zone is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_uidlabel_filter_list_0".equals(tag)) {
          return new UidLabelItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_uidlabel_filter_list is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_verb_entity_list_0".equals(tag)) {
          return new VerbDisplayItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_verb_entity_list is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_verb_report_edit_0".equals(tag)) {
          return new ReportFilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_verb_report_edit is invalid. Received: " + tag);
      }
      // Index 146 is the last one mapped; its case must stay in this method as long as (146 - 1) /
      // 50 = 2. A layout added after it needs both a layoutIds entry and a case here, or a new
      // block once past 150.
      case 146: {
        if ("layout/view_download_progress_0".equals(tag)) {
          return new ProgressItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_download_progress is invalid. Received: " + tag);
      }
    }
    // Reached for indexes this block does not list; among mapped layouts, none reach it.
    return null;
  }

  /**
   * Variant for a layout whose root is made of several views. Only views[0] is consulted, and only
   * for its tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null at once, before any lookup or tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layoutIds table and the same 0 sentinel as the single-view variant: an
    // unmapped id skips the tag check and reaches the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a mapped layout, a missing tag on the first view raises the same RuntimeException as
      // the single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout id of a root view's tag ("layout/" + layout file name + "_0"), or 0 for a tag of a
   * layout this class does not map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before any lookup, so the reflection table is not built for a null
    // argument.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and so runs its
    // reflection scan; later calls only do a HashMap get. For example, "layout/item_holiday_0"
    // returns R.layout.item_holiday, and getDataBinder then maps that id to index 102. Any string
    // that is not a built tag, including one with a different suffix, yields 0.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /** The name of a data binding property id of app.BR, or null for an id it does not hold. */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get with a default of null returns null for an id that app.BR does not declare.
    // The first call triggers the InnerBrLookup class initializer, which fills the table once.
    return InnerBrLookup.sKeys.get(localId, null);
  }

  /** The tags of the mapped layouts, read from the names of app.R.layout. */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, so a lookup needs no parsing. The capacity matches the 146
     * mapped layouts but only sizes the map initially.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(146);

    static {
      // getFields returns the public fields of app.R.layout, including layouts that layoutIds does
      // not map; those are filtered out below. Field order does not matter, because each key is a
      // distinct field name.
      for (Field field : R.layout.class.getFields()) {
        try {
          // Passing null reads a static field's value, which here is the layout's resource id.
          int layoutId = field.getInt(null);
          // Keeps only ids with a positive local index, that is, those present in layoutIds. The
          // outer class is initialized before this nested class can be, so layoutIds is already
          // filled when this runs. A tag for an unmapped layout therefore stays absent, and
          // getLayoutId returns 0 for it.
          if (layoutIds.get(layoutId) > 0) {
            // Builds the same string the block methods expect. For the field item_holiday, the key
            // is "layout/item_holiday_0".
            sKeys.put("layout/" + field.getName() + "_0", layoutId);
          }
        } catch (IllegalAccessException e) {
          // An exception thrown from a static initializer surfaces as ExceptionInInitializerError
          // at the first access. Later accesses to the class then fail with NoClassDefFoundError,
          // so a failed scan disables getLayoutId for the rest of the process.
          throw new IllegalStateException(e);
        }
      }
    }
  }

  /** The names of the property ids, read from app.BR. */
  private static class InnerBrLookup {
    /**
     * Maps each property id value of app.BR to its field name. It starts empty and is filled once
     * when the class is initialized.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // Every public field of app.BR is recorded; unlike the layout table, no filter is applied.
      for (Field field : BR.class.getFields()) {
        try {
          // Keyed by the field's int value. If two fields held the same value, the one put last
          // would remain, and getFields does not specify an order.
          sKeys.put(field.getInt(null), field.getName());
        } catch (IllegalAccessException e) {
          // As in the layout scan, this fails class initialization, so every later
          // convertBrIdToString call also fails rather than returning null.
          throw new IllegalStateException(e);
        }
      }
    }
  }

  /**
   * Lists the other mappers this one depends on. It builds a new one-element list with a new
   * mapper instance on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency is the library's base-adapters mapper, a different class that shares this
    // one's simple name. That is why it is written with its full package name rather than
    // imported.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
