package customservice

import android.content.Context
import com.ralsadex.bmcomm.bean.OrderGoodsInfo
import com.ralsadex.librouter.TclRouter
import com.ralsadex.librouter.constrant.RouteConst

/**
 * Opens the online customer service (the user centre's customer-service page and its web chat)
 * about one order's goods, handed on as the "orderGoodsInfo" extra.
 */
object CustomServiceLauncher {

    @JvmStatic
    fun openOnlineService(context: Context, goods: OrderGoodsInfo?) {
        TclRouter.getInstance().build(RouteConst.CUSTOM_SERVICE)
            .withParcelable("orderGoodsInfo", goods)
            .navigation(context)
    }
}
