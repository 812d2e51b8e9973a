package com.albenor.platform.android.app
