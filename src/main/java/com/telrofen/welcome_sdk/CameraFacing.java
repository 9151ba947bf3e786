package com.telrofen.welcome_sdk;

public enum CameraFacing {
    FRONT,
    BACK
}
