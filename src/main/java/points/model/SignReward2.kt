/*
 * Holds one reward record mapped by Gson. Gson builds it through the no-argument constructor, so
 * types absent from the JSON stay 1.
 */
package points.model

import com.google.gson.annotations.SerializedName

class SignReward2{
    @SerializedName("reward")
    var reward:String? = null
    @SerializedName("rewardMark")
    var rewardMark:String? = null
    @SerializedName("signTime")
    var signTime:String? = null
    @SerializedName("rewardType")
    var rewardType:Int = 1
    @SerializedName("signType")
    var  signType :Int = 1

    var signStatus = 1

    companion object
}
