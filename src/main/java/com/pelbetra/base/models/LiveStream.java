/*
 * Holds the playback and ingest endpoints of a live stream plus its lifecycle state. Parceler's
 * BEAN mode copies it through its getters and setters, and Gson maps the JSON status into
 * statusRaw. The status stays a raw string and becomes a Status enum only when getStatus is
 * called.
 */
package com.pelbetra.base.models;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class LiveStream {

	public enum Status {
		NOT_STARTED("not_started"),
		IN_PROGRESS("in_progress"),
		FINISHED("finished"),
		EXPIRED("expired");

		private String value;

		Status(String value) {
			this.value = value;
		}

		/**
		 * Matches the exact, case-sensitive wire value. Null or an unknown value returns null, so
		 * callers of getStatus must handle null.
		 */
		public static Status fromString(String value) {
			if (value == null) {
				return null;
			}

			for (Status status : Status.values()) {
				if (value.equals(status.value)) {
					return status;
				}
			}
			return null;
		}
	}

	private String playbackUrl;
	private String playbackUrlDvr;
	private String playbackUrlVod;
	private String ingestUrl;
	private String ingestName;
	private DateTime connectedAt;
	private boolean finished;
	private boolean canBroadcast;
	@SerializedName("status") private String statusRaw;

	public String getPlaybackUrl() {
		return playbackUrl;
	}

	public String getPlaybackUrlDvr() {
		return playbackUrlDvr;
	}

	public String getPlaybackUrlVod() {
		return playbackUrlVod;
	}

	public String getIngestUrl() {
		return ingestUrl;
	}

	public String getIngestName() {
		return ingestName;
	}

	public DateTime getConnectedAt() {
		return connectedAt;
	}

	public boolean isFinished() {
		return finished;
	}

	public boolean canBroadcast() { return canBroadcast; }

	public void setPlaybackUrl(String playbackUrl) {
		this.playbackUrl = playbackUrl;
	}

	public void setPlaybackUrlDvr(String playbackUrlDvr) {
		this.playbackUrlDvr = playbackUrlDvr;
	}

	public void setPlaybackUrlVod(String playbackUrlVod) {
		this.playbackUrlVod = playbackUrlVod;
	}

	public void setIngestUrl(String ingestUrl) {
		this.ingestUrl = ingestUrl;
	}

	public void setIngestName(String ingestName) {
		this.ingestName = ingestName;
	}

	public void setConnectedAt(DateTime connectedAt) {
		this.connectedAt = connectedAt;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public void setCanBroadcast(boolean canBroadcast) {
		this.canBroadcast = canBroadcast;
	}

	public void setStatusRaw(String status) {
		this.statusRaw = status;
	}

	/**
	 * Joins the two parts with one slash: ingestUrl "base" and ingestName "feed" give "base/feed".
	 * A null part becomes the text "null" through string concatenation.
	 */
	public String getIngestFullUrl() {
		return ingestUrl + "/" + ingestName;
	}

	public Status getStatus() {
		return Status.fromString(statusRaw);
	}
}
