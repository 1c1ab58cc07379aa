package com.pelvaza.audiobooks.model

/**
 * The coupon object of a confirm-order response; none of its keys are read.
 */
class Coupon
