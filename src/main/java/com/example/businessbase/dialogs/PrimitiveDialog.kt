package com.example.businessbase.dialogs

private const val ARG_PARAM_TITLE = "ARG_PARAM_TITLE"
private const val ARG_PARAM_SUB_TITLE = "ARG_PARAM_SUB_TITLE"
private const val ARG_PARAM_POSITION_STR = "ARG_PARAM_POSITION_STR"
