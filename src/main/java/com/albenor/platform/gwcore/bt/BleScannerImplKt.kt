package com.albenor.platform.gwcore.bt
