package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * Box, in fractions of the preview, that a detected face must lie inside.
 */
class FacePositionConstraint(val minX: Float, val minY: Float, val maxX: Float, val maxY: Float)
