package com.jalletia.jetpack.pages.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalletia.jetpack.databinding.FragmentMyGroupBinding
import com.jalletia.jetpack.util.util.visibleOrGone

//群聊消息: the groups the user is in
class MyGroupFragment : Fragment() {

    private var binding: FragmentMyGroupBinding? = null

    companion object {
        fun newInstance(type: Int): MyGroupFragment {
            val fragment = MyGroupFragment()
            fragment.arguments = Bundle().apply { putInt("type", type) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMyGroupBinding.inflate(inflater, container, false)
        binding?.run {
            val adapter = MyGroupAdapter()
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
