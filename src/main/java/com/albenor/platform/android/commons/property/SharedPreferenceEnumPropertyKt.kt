package com.albenor.platform.android.commons.property
