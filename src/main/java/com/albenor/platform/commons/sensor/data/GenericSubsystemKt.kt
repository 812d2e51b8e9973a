package com.albenor.platform.commons.sensor.data
