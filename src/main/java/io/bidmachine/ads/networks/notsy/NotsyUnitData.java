package io.bidmachine.ads.networks.notsy;

/**
 * A GAM ad unit of a waterfall with its score and price.
 */
public final class NotsyUnitData {

    private final String adUnitId;
    private final double score;
    private final double price;

    public NotsyUnitData(String adUnitId, double score, double price) {
        this.adUnitId = adUnitId;
        this.score = score;
        this.price = price;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public double getScore() {
        return score;
    }

    /**
     * Reservation compares this price, and the highest wins.
     */
    public double getPrice() {
        return price;
    }
}
