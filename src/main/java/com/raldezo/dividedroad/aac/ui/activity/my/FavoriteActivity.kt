/*
 * Shows a favourites screen that hosts a FavourFragment. The ListViewModel handles clicks on the
 * image and the action text and pushes ListModel values back through its data LiveData, and
 * onChanged rebinds each value to the layout.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.user.FavourFragment
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.databinding.ActivityFavoriteBinding

/**
 * 我的收藏
 */
class FavoriteActivity : BaseActivity<ListViewModel, ActivityFavoriteBinding>(),
    Observer<Any> {

    /**
     * Every value from the observed data must be a ListModel, because it is cast before being
     * bound, and executePendingBindings applies it at once.
     */
    override fun onChanged(_model: Any) {
        (_model as ListModel).run {
            binding.setVariable(BR.dataBean, this)
            binding.executePendingBindings()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        var model = ListModel(true)
        binding.imageView.setOnClickListener(getViewModel())
        binding.actionText.setOnClickListener(getViewModel())
        changeFragment(FavourFragment(), false)
        // If data is null, no observer is registered and onChanged never runs.
        getViewModel().data?.observe(this, this)
        getViewModel().model = model

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_favorite
    }

    override fun getViewModel(): ListViewModel {
        return ViewModelProviders.of(this).get(ListViewModel::class.java)
    }
}
