package com;

/** The reward a rewarded video grants. */
public class RewardData {
}
