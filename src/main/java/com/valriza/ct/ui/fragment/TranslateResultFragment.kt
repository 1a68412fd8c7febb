package com.valriza.ct.ui.fragment
