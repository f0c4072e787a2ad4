/*
 * Checks that the app's generated data-binding mapper hands back the right binding class for every
 * layout, and that it resolves layout tags and variable ids by name. The first test walks a fixed
 * table of layout-to-binding pairs, inflating each layout through DataBindingUtil with one shared
 * themed inflater. The second test asks the mapper directly, with no inflation. The table is the
 * only shared state: a layout missing from it is simply never checked, and a layout listed twice
 * is checked twice.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.BR
import app.R
import com.qualetec.mineza.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's layout mapper, as DataBindingUtil asks it for the binding of each layout. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    /**
     * Built once per test instance and reused for every layout in the table. The application
     * context is wrapped in AppTheme so that theme attributes referenced by the layouts resolve
     * during inflation. Inflating with the bare application context would not apply that theme,
     * and a layout that needs one could fail with an inflation error instead of a clear class
     * mismatch. The same context also supplies the resources that turn a failing layout id back
     * into its name.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Each pair is a layout resource id and the binding class expected when it is inflated. The
     * class names often do not follow the layout names: `fragment_account_list` maps to
     * `RecyclerItemBinding`, and `fragment_site_detail` maps to `PersonListItemBinding`. So an
     * entry can only be confirmed by inflating it, not inferred from its name. A plain list of
     * pairs is used rather than a map, so nothing here checks that each layout appears only once.
     * Entries are kept in alphabetical order of layout name, which makes a missing layout easier
     * to spot.
     */
    private val bindings = listOf(
        R.layout.activity_epub_content to ContentDrawerBinding::class.java,
        R.layout.activity_listfragment_holder to CollapsingToolbarFragmentBinding::class.java,
        R.layout.activity_main to MainActivityBinding2::class.java,
        R.layout.appbar_material_collapsing to AppBarBinding::class.java,
        R.layout.appbar_material_tabs_fixed to AppBarTabsBinding::class.java,
        R.layout.appbar_material_tabs_scrollable to AppBarTabsBinding2::class.java,
        R.layout.appbar_material_with_progress to AppBarBinding2::class.java,
        R.layout.fragment_account_list to RecyclerItemBinding::class.java,
        R.layout.fragment_bitmask_edit to RecyclerItemBinding3::class.java,
        R.layout.fragment_clazz_assignment_detail to AssignmentTabsBinding::class.java,
        R.layout.fragment_clazz_assignment_detail_overview to RecyclerListItemBinding::class.java,
        R.layout.fragment_clazz_assignment_edit to ClazzAssignmentEditBinding::class.java,
        R.layout.fragment_clazz_detail to FragmentClazzDetailBinding::class.java,
        R.layout.fragment_clazz_detail_overview to ClazzDetailBinding::class.java,
        R.layout.fragment_clazz_edit to ClazzEditFragmentBinding::class.java,
        R.layout.fragment_clazz_enrolment to FragmentClazzEnrolmentBinding::class.java,
        R.layout.fragment_clazz_log_edit to ClazzLogEditBindingImpl::class.java,
        R.layout.fragment_clazz_log_edit_attendance to FragmentClazzLogEditAttendanceBinding::class.java,
        R.layout.fragment_clazz_log_list_attendance_chartheader to FragmentClazzLogListAttendanceChartheaderBinding::class.java,
        R.layout.fragment_content_entry2_detail to FragmentContentEntry2DetailBinding::class.java,
        R.layout.fragment_content_entry_add_options to IconRowBinding::class.java,
        R.layout.fragment_content_entry_detail_viewpager to ContentEntryTabsBinding::class.java,
        R.layout.fragment_content_entry_edit2 to ContentEntryEditBinding2::class.java,
        R.layout.fragment_contententry_tabs to FragmentContententryTabsBinding::class.java,
        R.layout.fragment_date_range to DateRangeEditBinding::class.java,
        R.layout.fragment_entry_import_link to EditTextBindingImpl::class.java,
        R.layout.fragment_error_report to ErrorReportBinding::class.java,
        R.layout.fragment_har_content to WebViewBinding2::class.java,
        R.layout.fragment_holiday_edit to FragmentHolidayEditBinding::class.java,
        R.layout.fragment_holidaycalendar_edit to FragmentHolidaycalendarEditBinding::class.java,
        R.layout.fragment_holidaycalendar_list to RecyclerListBindingImpl::class.java,
        R.layout.fragment_invite_via_link to FragmentInviteViaLinkBinding::class.java,
        R.layout.fragment_join_with_code to FragmentJoinWithCodeBinding::class.java,
        R.layout.fragment_language_edit to LanguageBinding::class.java,
        R.layout.fragment_leaving_reason_edit to LeavingReasonEditBinding::class.java,
        R.layout.fragment_list to RecyclerViewBinding::class.java,
        R.layout.fragment_login2 to FragmentLogin2Binding::class.java,
        R.layout.fragment_parental_consent_management to FragmentParentalConsentManagementBinding::class.java,
        R.layout.fragment_person_account_edit to PersonEditBindingImpl::class.java,
        R.layout.fragment_person_detail to FragmentPersonDetailBinding::class.java,
        R.layout.fragment_person_edit to PersonEditBinding2::class.java,
        R.layout.fragment_redirect to FragmentRedirectBinding::class.java,
        R.layout.fragment_register_age_redirect to FragmentRegisterAgeRedirectBinding::class.java,
        R.layout.fragment_register_minor_wait_for_parent to PersonDetailBindingImpl::class.java,
        R.layout.fragment_report_detail to FragmentReportDetailBinding::class.java,
        R.layout.fragment_report_edit to ReportEditBindingImpl::class.java,
        R.layout.fragment_report_filter_edit to ReportFilterEditBinding::class.java,
        R.layout.fragment_schedule_edit to ScheduleEditBinding2::class.java,
        R.layout.fragment_school_detail to SchoolDetailBinding2::class.java,
        R.layout.fragment_school_edit to SchoolEditBinding::class.java,
        R.layout.fragment_school_overview to FragmentSchoolOverviewBinding::class.java,
        R.layout.fragment_scoped_grant_edit to ScopedGrantListBindingImpl::class.java,
        R.layout.fragment_settings to SettingsPanelBinding::class.java,
        R.layout.fragment_site_detail to PersonListItemBinding::class.java,
        R.layout.fragment_site_edit to FragmentSiteEditBinding::class.java,
        R.layout.fragment_site_enter_link to FragmentSiteEnterLinkBinding::class.java,
        R.layout.fragment_site_terms_detail to SiteTermsBindingImpl::class.java,
        R.layout.fragment_site_terms_edit to FragmentSiteTermsEditBinding::class.java,
        R.layout.fragment_sort_option_list to ReportSeriesListBindingImpl::class.java,
        R.layout.fragment_video_content to VideoContentBinding::class.java,
        R.layout.fragment_web_chunk to WebViewBinding6::class.java,
        R.layout.fragment_xapi_package_content to WebContentBinding::class.java,
        R.layout.item_account_about to ClickableTextBinding::class.java,
        R.layout.item_account_list to PersonDetailBinding3::class.java,
        R.layout.item_accountlist_intentmessage to SingleTextBindingImpl::class.java,
        R.layout.item_assignment_list to ClazzAssignmentBinding::class.java,
        R.layout.item_assignment_progress_summary_detail to AssignmentProgressBinding2::class.java,
        R.layout.item_bitmask to ItemBitmaskBinding::class.java,
        R.layout.item_bottom_sheet_option to ItemBottomSheetOptionBinding::class.java,
        R.layout.item_clazz_assignment_detail to ClazzAssignmentBindingImpl::class.java,
        R.layout.item_clazz_assignment_detail_student_progress to ItemClazzAssignmentDetailStudentProgressBinding::class.java,
        R.layout.item_clazz_assignment_detail_student_progress_overview_list to ClazzAssignmentItemBindingImpl::class.java,
        R.layout.item_clazz_assignment_score_detail to ScoreProgressBinding::class.java,
        R.layout.item_clazz_enrolment_list to ClazzEnrolmentItemBinding::class.java,
        R.layout.item_clazz_enrolment_person_header_list to PersonDetailBinding2::class.java,
        R.layout.item_clazz_enrolment_with_clazz_detail to EnrolmentItemBinding2::class.java,
        R.layout.item_clazz_enrolment_with_clazz_edit to ClazzEnrolmentBinding::class.java,
        R.layout.item_clazz_list to ClazzListItemBinding2::class.java,
        R.layout.item_clazz_log_attendance_list to ClazzLogItemBinding2::class.java,
        R.layout.item_clazz_log_attendance_record_edit to AttendanceStatusItemBinding::class.java,
        R.layout.item_clazz_log_edit_attendance_dateheader to TimeZoneTextBinding::class.java,
        R.layout.item_clazz_log_edit_attendance_markall to ItemClazzLogEditAttendanceMarkallBinding::class.java,
        R.layout.item_clazz_simple_detail to ClazzItemBindingImpl::class.java,
        R.layout.item_clazzlogedit_clazzlogviewpager to ItemClazzlogeditClazzlogviewpagerBinding::class.java,
        R.layout.item_clazzmember_list_item to PersonDetailEnrolmentBindingImpl::class.java,
        R.layout.item_clazzmember_pending_list_item to PersonEnrolmentBinding2::class.java,
        R.layout.item_comment_new to PersonDetailBinding::class.java,
        R.layout.item_comment_new_send to PersonEditBinding3::class.java,
        R.layout.item_commets_list to ItemCommetsListBinding::class.java,
        R.layout.item_content_entry_basic_title_list to ContentEntryItemBinding6::class.java,
        R.layout.item_content_entry_detail_attempt to PersonAttemptsListItemBinding::class.java,
        R.layout.item_content_entry_list to ContentEntryListItemBinding::class.java,
        R.layout.item_content_entry_simple_list to ContentEntryListItemBinding2::class.java,
        R.layout.item_content_job_item_progress to DownloadProgressBinding2::class.java,
        R.layout.item_content_with_attempt to ContentAttemptSummaryBinding::class.java,
        R.layout.item_createnew to ClickableItemBinding::class.java,
        R.layout.item_createnew_container to ItemCreatenewContainerBinding::class.java,
        R.layout.item_entry_translation to ContentRelatedLanguageBindingImpl::class.java,
        R.layout.item_epubcontent_view to WebViewBinding4::class.java,
        R.layout.item_filter_chip to ChipBinding::class.java,
        R.layout.item_filter_chips to ChipGroupBinding::class.java,
        R.layout.item_holiday to HolidayItemBinding::class.java,
        R.layout.item_holiday_calendar to HolidayCalendarItemBinding2::class.java,
        R.layout.item_holidaycalendar_list_item to HolidayCalendarListItemBinding::class.java,
        R.layout.item_invite_with_link to SimpleClickItemBinding::class.java,
        R.layout.item_language_list to LanguageItemBinding2::class.java,
        R.layout.item_learner_group_member_list to LearnerGroupMemberBinding::class.java,
        R.layout.item_leaving_reason_list to LeavingReasonItemBinding::class.java,
        R.layout.item_list_status to ProgressCardBinding::class.java,
        R.layout.item_person_list_item to PersonItemBinding2::class.java,
        R.layout.item_person_report_edit to ReportFilterBindingImpl::class.java,
        R.layout.item_person_sessions_list to SessionItemBinding::class.java,
        R.layout.item_persongroup_list_item to PersonGroupItemBinding2::class.java,
        R.layout.item_presenter_field_row_edit_drop_down to CustomFieldBinding2::class.java,
        R.layout.item_presenter_field_row_edit_picture to ItemPresenterFieldRowEditPictureBinding::class.java,
        R.layout.item_presenter_field_row_edit_text to CustomFieldEditBinding::class.java,
        R.layout.item_presenter_field_row_view_dropdown to CustomFieldItemBinding2::class.java,
        R.layout.item_presenter_field_row_view_image to CustomFieldValueItemBinding2::class.java,
        R.layout.item_presenter_field_row_view_text to CustomFieldValueItemBinding3::class.java,
        R.layout.item_report_chart_header to ReportDetailBinding::class.java,
        R.layout.item_report_edit_filter to ReportFilterItemBinding3::class.java,
        R.layout.item_report_edit_series to ReportEditorBinding::class.java,
        R.layout.item_report_list to ReportItemBinding::class.java,
        R.layout.item_report_statement_list to StatementItemBindingImpl::class.java,
        R.layout.item_report_template_list to ReportItemBinding2::class.java,
        R.layout.item_schedule to ScheduleDetailBinding::class.java,
        R.layout.item_schedule_simple to ScheduleBinding2::class.java,
        R.layout.item_school_list_item to SchoolLocationItemBinding::class.java,
        R.layout.item_schoolmember_list_item to SchoolMemberItemBinding2::class.java,
        R.layout.item_schoolmember_pending_list_item to SchoolMemberListItemBinding::class.java,
        R.layout.item_scoped_grant_edit to ScopedGrantItemBinding2::class.java,
        R.layout.item_scoped_grant_one_to_many_list to ScopedGrantItemBinding3::class.java,
        R.layout.item_simple_content_entry_list to ContentEntryTitleBinding::class.java,
        R.layout.item_simple_heading to TextItemBinding::class.java,
        R.layout.item_simpleperson to PersonNameBinding::class.java,
        R.layout.item_site to SiteDetailBinding::class.java,
        R.layout.item_site_terms to SiteTermsItemBinding::class.java,
        R.layout.item_site_terms_edit to SiteTermsItemBinding2::class.java,
        R.layout.item_sort_header_option to ClickableIconBinding::class.java,
        R.layout.item_sort_option to ToggleItemBinding::class.java,
        R.layout.item_statement_session_detail_list to StatementListItemBinding::class.java,
        R.layout.item_time_zone to TimeZoneItemBinding2::class.java,
        R.layout.item_uidlabel_filter_list to UidLabelItemBinding2::class.java,
        R.layout.item_verb_entity_list to VerbDisplayItemBinding2::class.java,
        R.layout.item_verb_report_edit to ReportFilterItemBinding2::class.java,
        R.layout.view_download_progress to ProgressItemBinding::class.java
    )

    /**
     * Inflates every layout in the table and requires the binding object's class to be exactly the
     * expected one. The comparison is identity on `Class` objects, so a subclass or superclass of
     * the expected type fails just as an unrelated class does. The loop stops at the first
     * mismatch, and later entries are not reached until that one passes.
     */
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        // Destructures each pair into the layout id and the expected class, in table order.
        for ((layout, type) in bindings) {
            // A fresh `FrameLayout` is passed as the parent so the root view's layout parameters
            // are generated for a real parent. Because `attachToParent` is false, the root is
            // never added to that parent. The result is typed only as `ViewDataBinding`, so the
            // type argument checks nothing; only the runtime class compared on the next line
            // matters.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, FrameLayout(inflater.context), false)
            // The failure message is the layout's entry name, looked up through the themed
            // context's resources. For example, a wrong class for `R.layout.item_bitmask` reports
            // "item_bitmask" rather than a bare integer id.
            assertSame(inflater.context.resources.getResourceEntryName(layout), type, binding.javaClass)
        }
    }

    /**
     * Tests the mapper's two name lookups on a directly constructed instance, so no view is
     * inflated.
     */
    @Test
    fun layoutIdsAndPropertyNamesAreLookedUpByName() {
        // A new mapper is built here rather than reached through DataBindingUtil, so only its own
        // lookup tables are exercised.
        val mapper = DataBinderMapperImpl()
        // The lookup key takes the form "layout/<layout name>_0"; for `activity_main` that is
        // "layout/activity_main_0", which must yield the generated `R.layout.activity_main` id.
        assertEquals(R.layout.activity_main, mapper.getLayoutId("layout/activity_main_0"))
        // A key in the right form but naming no known layout yields 0 rather than throwing, so
        // callers can treat 0 as "not a data-binding layout".
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"))
        // A null key also yields 0 instead of a `NullPointerException`.
        assertEquals(0, mapper.getLayoutId(null))
        // `BR.presenter` is a generated integer id; converting it back must give the variable name
        // exactly as written, "presenter".
        assertEquals("presenter", mapper.convertBrIdToString(BR.presenter))
        // -1 cannot be a generated BR id, so the reverse lookup returns null rather than an
        // arbitrary name or an exception.
        assertNull(mapper.convertBrIdToString(-1))
    }
}
