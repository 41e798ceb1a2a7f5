package com.jalletia.jetpack.pages.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalletia.jetpack.databinding.FragmentMyGroupBinding
import com.jalletia.jetpack.util.util.visibleOrGone

//热门推荐: the groups recommended by heat
class GroupRecommendFragment : Fragment() {

    private var binding: FragmentMyGroupBinding? = null

    companion object {
        fun newInstance(type: Int): GroupRecommendFragment {
            val fragment = GroupRecommendFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyGroupBinding.inflate(inflater, container, false)
        binding?.run {
            val adapter = HomeRecommendAdapter()
            mRecyclerGroup.layoutManager = LinearLayoutManager(requireContext())
            mRecyclerGroup.adapter = adapter
            mLLEmpty.visibleOrGone(adapter.itemCount == 0)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
