package com.telrofen.welcome_sdk;

import io.reactivex.n_2;

import oo.e0_2;

import rp.f_2;
import rp.i_2;

public interface QueueService {

    /**
     * Both parameters are plain Strings, so swapping the key and version arguments still compiles.
     */
    @f_2("health")
    n_2<e0_2> validateClientId(@i_2("x-api-key") String apiKey,
                               @i_2("api-version") String apiVersion);

}
