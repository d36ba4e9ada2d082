package customer

import app.network.api.LoginTicketApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.api.MainApi
import com.ralsadex.bmnetwork.bean.DataResult
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.bmservice2.model.bean.CustomerTicketResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import network.callback.BaseObserver

/**
 * Fetches the login ticket that the customer-service web page takes.
 */
class CustomerRepository {

    /**
     * Posts the user's token; an answer without a ticket counts as a failure, so the caller
     * never opens the page with an empty ticket.
     */
    fun loadCustomerTicket(callback: LoadCallback<String>) {
        val params = HashMap<String, String>(1)
        params["token"] = AppInfoUtils.getAccessToken() ?: ""
        MainApi.getService(LoginTicketApi::class.java)
            .getLoginTicket(params)
            .compose(MainApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<DataResult<CustomerTicketResponse>>() {
                override fun onSuccess(response: DataResult<CustomerTicketResponse>?) {
                    val ticket = response?.data?.ticket
                    if (ticket.isNullOrEmpty()) {
                        callback.onLoadFailed(IllegalStateException("no login ticket"))
                    } else {
                        callback.onLoadSuccess(ticket)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }
}
