package app.di

import app.navigation.AppBarConfig

/** The name MainActivity gives AppBarConfig.OnNavigateUpListener. */
typealias FallbackNavigateUpListener = AppBarConfig.OnNavigateUpListener
