/*
 * Shows a donation screen with a fixed set of products in a scrolling grid, a rounded app icon and
 * an elastic pull layout. On view creation it initializes the view model and binds it, the
 * activity and this fragment into the layout, then sets up the views and the observers. Tapping a
 * product stores it as the selection and shows its description as the payment confirmation text. A
 * successful sponsorship makes the activity-scoped view model reload user info, and that user
 * info's sponsor field sets the displayed total.
 */
package com.example.translator.fragments

import com.example.businessbase.ui.BaseFragment
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.businessbase.utils.dp2px
import com.example.translator.R
import com.example.translator.adapters.ProductAdapter
import com.example.translator.databinding.WpFragmentDonationBinding
import com.example.translator.model.bean.ProductBean
import com.example.translator.viewmodels.DonationViewModel
import com.example.translator.viewmodels.MainViewModel
import com.scwang.smart.refresh.header.FalsifyFooter
import com.scwang.smart.refresh.header.FalsifyHeader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class DonationFragment
    : Hilt_DonationFragment<WpFragmentDonationBinding>(R.layout.wp_fragment_donation) {

    private val mViewModel: DonationViewModel by viewModels()

    // Hilt injects this before onViewCreated runs, so initView can use it directly.
    @Inject
    lateinit var mProductAdapter: ProductAdapter

    // This view model is scoped to the host activity, not to this fragment, so its user info
    // outlives this view.
    private val mActivityViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel.initInfo()
        mBinding.viewModel = mViewModel
        mBinding.activity = requireActivity()
        mBinding.fragment = this

        initView()
        initObserver()
    }

    private fun initView() {
        initRefreshLayout()

        // With a horizontal GridLayoutManager the span count 2 means two rows, so the six products
        // fill three columns and scroll sideways.
        mBinding.productRv.layoutManager = GridLayoutManager(requireContext(), 2).
            apply {
            orientation = RecyclerView.HORIZONTAL
        }

        // The clicked item may be null, and then the confirmation text is set to null too.
        mProductAdapter.clickItemListener = {
            mViewModel.selectedProduct = it
            mViewModel.confirmPayment.set(it?.desc)
        }
        mBinding.productRv.adapter = mProductAdapter

        // The first product is preselected by default
        val defaultProduct = ProductBean("小红花", "0.50", "送朵小红花").apply {
            isSelected.set(true)
        }
        // The default is flagged selected and stored before the list is submitted, because no
        // click happens for it.
        mViewModel.selectedProduct = defaultProduct
        mProductAdapter.submitList(
            mutableListOf<ProductBean>().also {
                it.add(defaultProduct)
                it.add(ProductBean("咖啡", "9.90", "请喝咖啡"))
                it.add(ProductBean("棒棒糖", "1.00", "请吃棒棒糖"))
                it.add(ProductBean("肯德基", "49.90", "请吃肯德基"))
                it.add(ProductBean("可乐", "3.00", "请喝可乐"))
                it.add(ProductBean("海鲜大餐", "188.00", "请吃海鲜大餐"))

                // This sets the confirmation text for the default product, since its click
                // listener is never called.
                mViewModel.confirmPayment.set(defaultProduct.desc)
            })


        showMainIv(mBinding.iconIv)
    }

    private fun initRefreshLayout() {
        mBinding.smartRefreshLayout.setRefreshHeader(FalsifyHeader(requireActivity()))
        mBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(requireActivity()))
        mBinding.smartRefreshLayout.setFooterMaxDragRate(5.5f)
        mBinding.smartRefreshLayout.setHeaderMaxDragRate(5.5f)

        // With a max drag rate of 5.5, each edge can be pulled up to 5.5 times this 500 height.
        mBinding.smartRefreshLayout.setFooterHeight(500f)
        mBinding.smartRefreshLayout.setHeaderHeight(500f)
    }

    private fun showMainIv(headIv: ImageView) {
        Glide.with(headIv.context)
            .load(R.mipmap.wp_app_main_icon)
            .override(headIv.layoutParams.width, headIv.layoutParams.height)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(
                MultiTransformation(
                    CenterCrop(),

                    RoundedCorners(headIv.context.dp2px(15f))
                )
            )
            .into(headIv)
    }

    private fun initObserver() {
        // On success the amount is not set here; the user info is fetched again and the observer
        // below updates the text.
        mViewModel.sponsorSuccess.observe(viewLifecycleOwner) {
            mActivityViewModel.getUserInfo_2()
        }
        mActivityViewModel.userInfo.observe(viewLifecycleOwner) {
            // A null user info and a null or empty sponsor field both show zero.
            if (it?.sponsor.isNullOrEmpty()) {
                mViewModel.sponsorAmount.set("已赞助 0 元")
            } else {
                mViewModel.sponsorAmount.set("感谢您赞助的 ${it?.sponsor} 元")
            }
        }
    }

    companion object {
        fun newInstance(): DonationFragment {
            return DonationFragment()
        }
    }
}
