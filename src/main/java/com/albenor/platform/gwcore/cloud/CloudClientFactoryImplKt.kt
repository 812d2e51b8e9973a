package com.albenor.platform.gwcore.cloud
