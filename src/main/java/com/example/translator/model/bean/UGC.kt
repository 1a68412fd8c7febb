/*
 * Record of one UGC item. It inherits four per-instance ObservableFields from UGCBaseObservable,
 * and all its own data is exposed only for reading.
 */
package com.example.translator.model.bean

class UGC : UGCBaseObservable() {
    /**
     * up_scale, cfg_scale and clip_skip are vals with fixed initialisers and no setter, so every
     * instance reports 1, 7 and 1.
     */
    val up_scale: Int = 1

    val cfg_scale: Int = 7

    /**
     * Also fixed, so every instance reports -1 here.
     */
    val seed: Long = -1

    /**
     * Each var below has a private setter, so only code inside UGC can assign it. Nullable fields
     * start as null, and the numeric ones start at 0.
     */
    var complete_time: String? = null
        private set

    var download_count: Long = 0
        private set

    var eta_noise_seed_delta: Long = 0
        private set

    var file_size: String? = null
        private set

    var generate_type: String? = null
        private set

    var height: Int = 0
        private set

    var id: Long = 0
        private set

    var img_status: Int? = null
        private set

    var md5: String? = null
        private set
    var negative_prompt: String? = null
        private set

    var prompt: String? = null
        private set

    var refer_img: String? = null
        private set

    var sampling_mode: String? = null
        private set

    val clip_skip: Int = 1
    var start_time: String? = null
        private set

    var style: String? = null
        private set

    var tag: String? = null
        private set

    var task_id: String? = null
        private set

    var theme: String? = null
        private set

    var url: String? = null
        private set
    var userId: String? = null
        private set
    var userName: String? = null
        private set

    var user_mobile: String? = null
        private set

    var width: Int = 0
        private set
}
