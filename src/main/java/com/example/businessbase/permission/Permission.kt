/*
 * Requests runtime permissions for an activity or fragment and logs the outcome. A caller picks a
 * setContext overload, calls checkPermissions, which registers a result launcher and launches the
 * request at once, then calls build. If the first request is not fully granted and external
 * storage read and write are not both held, the callback asks again for those two through a
 * fragment-registered launcher, whose own callback logs the result.
 */
package com.example.businessbase.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.businessbase.utils.d

class Permission private constructor(builder: Builder) {
    val context: Context

    companion object {
        private const val TAG = "Permission"
    }

    init {
        // build must follow a setContext call; otherwise reading the lateinit mContext here
        // throws.
        context = builder.context
    }

    class Builder {

        /**
         * Assigned only by the setContext overloads; the builder's context getter and the storage
         * checks read it.
         */
        private lateinit var mContext: Context

        private var mActivity: ComponentActivity? = null
        private var mFragment: Fragment? = null

        private var mPermissions: Array<String>? = null

        val context: Context
            get() = mContext

        fun setContext(activity: ComponentActivity): Builder {
            mActivity = activity
            mContext = activity
            return this
        }

        fun setContext(fragment: Fragment): Builder {
            mFragment = fragment
            // requireActivity and requireContext throw when the fragment is not attached, so this
            // overload needs an attached fragment.
            mActivity = fragment.requireActivity() as ComponentActivity
            mContext = fragment.requireContext()
            return this
        }

        fun checkPermissions(permissions: Array<String>): Builder {
            mPermissions = permissions
            // Both setContext overloads set mActivity, so this launcher is registered on the
            // activity whenever a context was given. AndroidX requires registration before the
            // caller reaches STARTED, so checkPermissions belongs in early lifecycle setup.
            mRequestPermissionsLauncher = (mActivity ?: mFragment)?.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                val granted = mPermissions?.all { result[it] == true } ?: true
                // Granted only if every requested name maps to true. For example, [CAMERA, WRITE]
                // with WRITE false gives false, and an empty array gives true.
                if (granted) {
                    // 所有权限均被授予
                    d("权限已授予")
                } else {
                    // 处理权限被拒绝的情况
                    d("权限被拒绝")
                    // 如果权限被拒绝，检查是否需要向用户解释为什么需要这些权限
                    if (ContextCompat.checkSelfPermission(
                            mContext,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            mContext,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        d("权限已授予")
                        return@registerForActivityResult
                    }
                    // With no fragment, both safe calls yield null, which is != true, so an
                    // activity-only builder always takes this branch. The two branches launch the
                    // same storage request and differ only in the log.
                    if (mFragment?.shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != true
                        && mFragment?.shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE) != true
                    ) {
                        d("申请权限")
                        requestPermissionsLauncher?.launch(
                            arrayOf(
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        )
                    } else {
                        d("继续申请权限")
                        requestPermissionsLauncher?.launch(
                            arrayOf(
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        )
                    }
                }
            }
            // Registered only when a fragment was supplied; otherwise it stays null and the
            // safe-call launches above do nothing.
            requestPermissionsLauncher = mFragment?.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(), requestPermissionsCallback
            )
            mRequestPermissionsLauncher?.launch(permissions)
            return this
        }

        private var mRequestPermissionsLauncher: ActivityResultLauncher<Array<String>>? = null
        private var requestPermissionsLauncher: ActivityResultLauncher<Array<String>>? = null
        /**
         * Counts as granted only when both storage entries are true; a missing entry counts as
         * denied.
         */
        private val requestPermissionsCallback = ActivityResultCallback<Map<String, Boolean>> { permissions ->
            val granted =
                permissions[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] == true && permissions[android.Manifest.permission.READ_EXTERNAL_STORAGE] == true
            if (granted) {
                // 所有权限均被授予
                d("权限已授予")
            } else {
                // 处理权限被拒绝的情况
                d("权限被拒绝")
            }
        }

        /**
         * The returned Permission keeps only the context; the launchers and callbacks stay in this
         * builder.
         */
        fun build(): Permission {
            return Permission(this)
        }
    }
}
