/*
 * Robolectric tests for attendance and class-log layouts: they bind entities, then check the text,
 * checked button, tag and start drawable the views show, and that a picked status or date is
 * written back. The last test drives a real date-picker dialog and idles the main looper so its
 * result reaches the binding.
 */
package app.databinding

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import app.BR
import app.R
import com.google.android.material.button.MaterialButton
import com.mineza.lib.db.entities.ClazzLog
import com.mineza.lib.db.entities.ClazzLogAttendanceRecordWithPerson
import com.mineza.lib.db.entities.Person
import com.mineza.lib.db.entities.PersonPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.util.Calendar
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ClazzLogBindingsTest {

    @Test
    fun attendanceRecordShowsPersonAndWritesPickedStatusBack() {
        val view = inflateLayout(R.layout.item_clazz_log_attendance_record_edit)
        val binding = AttendanceStatusItemBinding(null, view)
        val record = ClazzLogAttendanceRecordWithPerson().apply {
            person = Person().apply { firstNames = "Ann"; lastName = "Lee" }
            attendanceStatus = 1
        }
        // Maps each status code to its button; status 1 puts the check on present_button, and a
        // click on absent_button must write 2 back.
        val buttonOfStatus = mapOf(1 to R.id.present_button, 2 to R.id.absent_button, 4 to R.id.partial_button)
        // setVariable returns true only when the layout declares that variable, so these asserts
        // catch a misnamed variable.
        assertTrue(binding.setVariable(BR.attendanceMap, buttonOfStatus))
        assertTrue(binding.setVariable(BR.clazzLogRecord, record))
        binding.executePendingBindings()

        assertEquals("Ann Lee", binding.personNameText.text.toString())
        assertTrue(view.findViewById<MaterialButton>(R.id.present_button)!!.isChecked)
        view.findViewById<MaterialButton>(R.id.absent_button)!!.performClick()
        assertEquals(2, record.attendanceStatus)
    }

    @Test
    fun logRowIsTaggedWithTheLogUid() {
        val binding = bindLayout<ClazzLogItemBinding2>(R.layout.item_clazz_log_attendance_list)
        binding.setClazzLog(ClazzLog().apply { clazzLogUid = 17L })
        binding.executePendingBindings()

        // The tag holds the uid as a Long, so the assertion compares with 17L; the Int 17 would
        // not be equal.
        assertEquals(17L, binding.layoutContent.tag)
    }

    @Test
    fun logRowShowsThePictureOfThePersonElseThePlaceholder() {
        val binding = bindLayout<ClazzLogItemBinding2>(R.layout.item_clazz_log_attendance_list)
        val status = binding.root.findViewById<TextView>(R.id.log_status_text)!!
        binding.executePendingBindings()
        // With no picture bound, the start drawable is the person placeholder, which the test
        // expects to be 24 wide.
        assertEquals(24, status.compoundDrawablesRelative[0]!!.intrinsicWidth)

        val file = File.createTempFile("picture", ".png").apply { deleteOnExit() }
        // A 7 by 5 PNG has a height unlike the placeholder's, so a height of 5 shows the file was
        // decoded and shown.
        ImageIO.write(BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", file)
        binding.setPersonPicture(PersonPicture().apply { personPictureUri = Uri.fromFile(file).toString() })
        binding.executePendingBindings()
        assertEquals(5, status.compoundDrawablesRelative[0]!!.intrinsicHeight)
    }

    @Test
    fun editFormShowsLogDateAndKeepsThePickedOne() {
        val binding = bindLayout<ClazzLogEditBindingImpl>(R.layout.fragment_clazz_log_edit)
        // set leaves the current milliseconds in place; only the day is compared later, so that
        // does not matter.
        val start = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 4, 0, 0, 0) }.timeInMillis
        binding.setLogDate(start)
        binding.executePendingBindings()
        val shown = binding.titleEditText.text.toString()

        binding.titleEditText.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2024, Calendar.MARCH, 9)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work the dialog's button posted, before logDate is read.
        shadowOf(Looper.getMainLooper()).idle()

        val picked = Calendar.getInstance().apply { timeInMillis = binding.logDate }
        assertEquals(9, picked.get(Calendar.DAY_OF_MONTH))
        // The shown text must have been non-empty and must change once another day is picked.
        assertTrue(shown.isNotEmpty() && shown != binding.titleEditText.text.toString())
    }
}
