package com.brivotia.game.bean;

public class HttpParamsResultBean<T> {
}
