package w1

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import y1.a_2

/**
 * All views come from the library's load-more layout, so these ids must stay present in that
 * layout.
 */
class d_2 : b_2() {

    override fun f(parent: ViewGroup): View {
        return a_2.a(parent, R.layout.brvah_quick_view_load_more)
    }

    public override fun e(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun b(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun c(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    public override fun d(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }
}
