/*
 * Maps numeric role codes and age group codes to localized labels, and builds the ordered list of
 * clone timbre tips.
 */
package media.player

import android.content.Context
import com.ralsadex.bmspeech.R
import valnetro.model.CloneTimbreInfo

object SpeechResources {
    fun getRoleName(role: Int,context: Context): String{
        // Codes 5 and 7 both give the family manager label; 6 and any code not listed give the
        // family member label.
        return when (role) {
            1 -> context.getString(R.string.speech_binder)
            2 -> context.getString(R.string.speech_shared_member)
            5 -> context.getString(R.string.speech_family_manager)
            6 -> context.getString(R.string.speech_family_member)
            7 -> context.getString(R.string.speech_family_manager)
            else ->  context.getString(R.string.speech_family_member)
        }

    }


    /**
     * Four steps in display order. The first image is looked up by a name from
     * DeviceImageLoader.tagWithDeviceType, and getIdentifier yields 0 when no drawable has that
     * name. Steps 2 to 4 use fixed drawables.
     */
    fun getClonePromptSteps(context: Context): List<CloneTimbreInfo> {
        val steps: MutableList<CloneTimbreInfo> = ArrayList()
        steps.add(
            CloneTimbreInfo(
                context.getString(R.string.speech_clone_timbre_tips_1_title),
                context.getString(R.string.speech_clone_timbre_tips_1_content),
                context.resources.getIdentifier(
                    DeviceImageLoader.tagWithDeviceType("speech_tags_timbre_clone_step_1"),
                    "drawable", context.packageName
                )
            )
        )
        steps.add(
            CloneTimbreInfo(
                context.getString(R.string.speech_clone_timbre_tips_2_title),
                context.getString(R.string.speech_clone_timbre_tips_2_content),
                R.drawable.speech_clone_tips_step_2
            )
        )
        steps.add(
            CloneTimbreInfo(
                context.getString(R.string.speech_clone_timbre_tips_3_title),
                context.getString(R.string.speech_clone_timbre_tips_3_content),
                R.drawable.speech_clone_tips_step_3
            )
        )
        steps.add(
            CloneTimbreInfo(
                context.getString(R.string.speech_clone_timbre_tips_4_title),
                context.getString(R.string.speech_clone_timbre_tips_4_content),
                R.drawable.speech_clone_tips_step_4
            )
        )
        return steps
    }

    fun getAgeGroupName(age:String?,context: Context): String{
        // Null or any unknown code falls back to the adult label, the same as "1".
        return when(age){
            "1" -> context.getString(R.string.speech_adult) //成人
            "2" -> context.getString(R.string.speech_child) //儿童
            "3" -> context.getString(R.string.speech_elder) //老人
            else -> context.getString(R.string.speech_adult)
        }

    }
}
